/*
 * Shows details for one file or folder. The FileBean from the intent goes to
 * DetailActivityViewModel, and a pull to refresh calls getFileDetail. The list shows the view
 * model's mList under a header bound to the same view model. Results arrive through the bindable
 * listState, which this screen observes and resets.
 */
package net.ralberen.pan.ui.file.detail

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrofen.base.adapter.BaseRecycleAdapter
import com.zenrofen.base.adapter.RecyclerHeaderAndFooterAdapter
import com.zenrofen.base.extension.setVisiable
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_file_detail.*
import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.databinding.ItemFileDetailTopBinding

class DetailActivity : GNAct<ViewDataBinding,DetailActivityViewModel>(R.layout.activity_file_detail) {


    /**
     * Built on first access, when initData sets it on recyclerView; FileMenuAdapter is given
     * viewModel.mList itself, so refilling that list and notifying is enough to update the rows.
     */
    val detailAdapter: RecyclerHeaderAndFooterAdapter<BaseRecycleAdapter.BaseRecycleAdapterHolder> by lazy {
        RecyclerHeaderAndFooterAdapter<BaseRecycleAdapter.BaseRecycleAdapterHolder>( FileMenuAdapter(viewModel.mList)).apply {
            val headerBind = DataBindingUtil.inflate<ItemFileDetailTopBinding>(LayoutInflater.from(ctx), R.layout.item_file_detail_top,
                recyclerView, false)
            headerBind.viewModel = viewModel
            setHeaderView(headerBind.root)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Must run before autoRefresh below, since getFileDetail reads the lateinit fileBean;
        // whoever starts this screen must put a FileBean under "data" or the cast fails.
        viewModel.initFileBean(this.intent.getSerializableExtra("data") as FileBean);
        navNormalTitle.apply {
            setTitle("详细信息")
            setBackListener{
                onBackPressed()
            }
        }
        smartRefreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener(object : OnRefreshListener{
                override fun onRefresh(it: RefreshLayout) {
                    viewModel.getFileDetail()
                }

            })
        }

        recyclerView.run {
           setLayoutManager(LinearLayoutManager(ctx))
           setHasFixedSize(true)
           setAdapter(detailAdapter)
       }

        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when(propertyId){
                    // listState 的属性 id
                    BR.listState ->{
                        // The state is set back to 0 before handling because the setter only
                        // notifies on change; without it a second success or failure would leave 1
                        // or -1 in place and fire no callback. The reset notifies again with 0,
                        // which matches no branch.
                        when (viewModel.listState){
                            -1 -> {
                                viewModel.listState = 0
                                getFileDetailFailed()
                            }
                            1 ->{
                                viewModel.listState = 0
                                getFileDetailSuccess()
                            }
                        }
                    }
                }
            }
        })


        // Starts the first load through the refresh listener above, showing the refresh header
        // while the request runs.
        smartRefreshLayout.autoRefresh()
    }

    /**
     * 获取文件详情完成
     */
    private fun getFileDetailSuccess() {

        loadHelperView.setVisiable(false)
        recyclerView.setVisiable(true)
        this.detailAdapter.mNotifyDataSetChanged()
        // Closes the refresh header first; pure scroll mode then keeps later pulls from starting
        // another refresh once details are shown.
        smartRefreshLayout.closeHeaderOrFooter()

        //不允许下拉加载更多
        smartRefreshLayout.setEnablePureScrollMode(true)
    }

    /**
     * 文件详情失败
     */
    private  fun getFileDetailFailed() {
        smartRefreshLayout.closeHeaderOrFooter()
        loadHelperView.loadErrorFolderDetail()
        loadHelperView.setVisiable(true)
        recyclerView.setVisiable(false)
    }
}
