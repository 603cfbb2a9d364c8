/*
 * Shows the notification list with pull-to-refresh and paged loading. The refresh and load-more
 * listeners set isRefresh and request a page from the view model, which reports back through
 * notifyListState. The registered callback resets that state to 0 and routes to the success or
 * failure handler. The success handler advances pn, clears or appends notifyList, and picks the
 * RecyclerView or LoadHelperView as the refresh content.
 */
package net.ralberen.pan.ui.user.profile

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrofen.base.AppConfig
import com.zenrofen.base.divide.CustomDecoration
import com.zenrofen.base.widget.LoadHelperView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.bean.NotifyBean
import net.ralberen.pan.ui.user.profile.adapter.NotifyAdapter

/**消息界面*/
class MessageFragment : BaseFragment<ViewDataBinding, MessageFragmentViewModel>(R.layout.fragment_message) {

    val notifyAdapter by lazy { NotifyAdapter(viewModel.notifyList) }

    //空列表或者加载失败时显示
    val loadHelperView by lazy { LoadHelperView(ctx) }

    /**
     * Kept so the same callback instance can be removed in onDestroyView; otherwise the view model
     * would keep calling into a fragment whose view is gone, where requireView would throw.
     */
    private var notifyListCallback: Observable.OnPropertyChangedCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).apply {
            // 可以下拉刷新
            this.setEnableRefresh(true)
            // 暂不可上拉加载
            this.setEnableLoadMore(false)
            //刷新监听
            this.setOnRefreshListener {
                viewModel.isRefresh = true
                // A refresh always requests page 1; pn itself is only updated when the result
                // arrives.
                viewModel.getNotifyList(1)
            }
            //加载更多监听
            this.setOnLoadMoreListener {
                viewModel.isRefresh = false
                val pn = viewModel.pn
                // Asks for the page after the last one loaded, e.g. pn 2 requests page 3.
                viewModel.getNotifyList(pn + 1)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(CustomDecoration(this.context, LinearLayoutManager.VERTICAL, R.drawable.divide, 0))
            setHasFixedSize(true)
            adapter = notifyAdapter
        }
        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // 15: notifyListState；1 成功，-1 失败
                when (propertyId) {
                    BR.notifyListState -> {
                        when (viewModel.notifyListState) {
                            1 -> {
                                viewModel.notifyListState = 0
                                getNoticeListSuccess(viewModel.tempList)
                            }
                            -1 -> {
                                viewModel.notifyListState = 0
                                getNoticeListFailed()
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }.also { notifyListCallback = it })
        // Starts a refresh in code so the first page loads as soon as the view is set up.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }

    override fun onDestroyView() {
        notifyListCallback?.let { viewModel.removeOnPropertyChangedCallback(it) }
        notifyListCallback = null
        super.onDestroyView()
    }

    private fun getNoticeListSuccess(baseList: MutableList<NotifyBean>) {
        var positionStart: Int
        viewModel.run {
            // pn only moves on success: a refresh sets it to 1 and a load-more adds one, so it
            // names the last page shown.
            if (isRefresh) pn =1 else pn += 1
            if (pn == 1) {
                positionStart = 0
                notifyList.clear()
                notifyAdapter.notifyDataSetChanged()
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            } else {
                // New rows go after the existing ones; with 20 rows shown and 10 received,
                // notifyItemRangeInserted(20, 10) covers positions 20 to 29.
                positionStart = notifyList.size
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            }
            if (baseList.isNotEmpty()) {
                notifyList.addAll(baseList)
                notifyAdapter.notifyItemRangeInserted(positionStart, baseList.size)
            }
        }

        // Any empty batch, from a refresh or a later page, replaces the content with the
        // empty-list view; a non-empty batch puts the RecyclerView back.
        if (baseList.isEmpty()) {
            loadHelperView.loadEmptyNotifyList()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setRefreshContent(loadHelperView)
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setRefreshContent(requireView().findViewById<RecyclerView>(R.id.recyclerView))
        }

        // A batch shorter than AppConfig.ps is taken as the last page and turns load-more off; a
        // full batch turns it on.
        if (baseList.size < AppConfig.ps) requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false) else requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(true)
    }

    private fun getNoticeListFailed() {
        // Both finish calls are made because either a refresh or a load-more may be running.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        // The error view appears only when nothing is listed, so rows already loaded stay visible
        // after a failed load-more.
        if (viewModel.notifyList.isEmpty()) {
            loadHelperView.loadErrorHotList()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setRefreshContent(loadHelperView)
        }
    }
}
