/*
 * Runs a file search screen that switches one RecyclerView between a history-tag layout and a
 * paged result list. The statu property holds the current layout, and each change re-runs
 * setSearchUI, which swaps the layout manager, decoration, adapter and header text. A word typed
 * in searchView or picked from a history tag sets statu to RESULT, stores the word on the view
 * model and requests page 1. Results come back through the view model's listState property
 * callback, which copies tempList into mList and refreshes webFileAdapter. Select mode is
 * coordinated between webFileAdapter's flag and the base fragment's select-mode methods.
 */
package net.ralberen.pan.ui.file.search

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrofen.base.extension.dpToPx
import com.zenrofen.base.extension.setLeftMargin
import com.zenrofen.base.extension.setRightMargin
import com.zenrofen.base.extension.setVisiable
import com.zenrofen.base.widget.recycleview.AutoLineFeedLayoutManager
import com.zenrofen.base.widget.recycleview.SpaceItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_search.*
import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.common.helper.FileRouter
import net.ralberen.pan.common.helper.observe
import net.ralberen.pan.data.db.UserDataBase
import net.ralberen.pan.ui.file.base.BaseFileFragment
import net.ralberen.pan.ui.file.search.adapter.SearchFileTagAdapter
import net.ralberen.pan.ui.main.adapter.WebFileAdapter

class SearchFragment : BaseFileFragment<FileBean,ViewDataBinding, SearchFragmentViewModel>(R.layout.fragment_search) {

    companion object {
        private const val LOADING = 0
        private const val DEFAULD = 1
        private const val RESULT = 2
    }

    /**
     * One shared instance, so both layout methods can remove exactly the decoration that
     * setSearchTagUI added.
     */
    val searchFileTagItemDecoration = SpaceItemDecoration(5f.dpToPx())

    /**
     * Starts at LOADING so the DEFAULD assignment at the end of onViewCreated counts as a change
     * and builds the history layout only after all views and listeners are wired.
     */
    var statu=LOADING
        set(value) {
            // Assigning the current value does nothing, so the list is not rebuilt for a repeated
            // state.
            if(field!=value){
                field=value
                setSearchUI()
            }
        }

    /**
     * Created on first access from setSearchTagUI, and the tag observation below is registered at
     * that point, tied to this fragment.
     */
    val searchTagAdapter by lazy {
        SearchFileTagAdapter(ctx, viewModel.searchTagList).apply {
            // Each emission replaces the whole tag list, so the adapter shows exactly the latest
            // currentSearchTags.
            UserDataBase.db.dao.currentSearchTags.observe(this@SearchFragment){
                viewModel.searchTagList.clear()
                viewModel.searchTagList.addAll(it)
                notifyDataSetChanged()
                // Re-applies the history layout so titlePannel visibility follows the new tag
                // count. The result view is left as it is.
                if(statu== DEFAULD) setSearchUI()
            }
            // Does the same steps as onSearch and also writes the tag into searchView so the box
            // shows the chosen word.
            onSearchTagClickListener = {
                searchView.word = it
                webFileAdapter.keyWord=it
                statu= RESULT
                viewModel.searchWord=it
                viewModel.pn=1
                viewModel.getDataList()
            }
        }
    }

    /**
     * Backed by viewModel.mList itself, so refilling that list and notifying is enough to show new
     * results.
     */
    val webFileAdapter by lazy {
        WebFileAdapter(
            ctx,
            viewModel.mList
        ).apply {
            // True enters select mode with searchView as the top view and false leaves it. The
            // full notify redraws every row for the new mode.
            setOnSelectChangeListener {
                if (it) {
                    openSelectMode(searchView)
                } else {
                    closeSelectMode()
                }
                notifyDataSetChanged()
            }
            setOnSelectCountChangeListener {
                onSelectCountListener(it)
            }
            // Taps do nothing while selecting or on folders. A file is passed through
            // adapterWebFile and opened via FileRouter only inside the permission request's
            // callback.
            setOnItemClickListener { view, position ->
                if(!selectMode) {
                    val f = viewModel.mList[position]
                    if (!f.isFolder) {
                        f.adapterWebFile()
                        requestSdcardPermission(Runnable {
                            val i = FileRouter.parseFile(ctx, f, viewModel.mList)
                            startActivity(i)
                        })
                    }
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the result header count current. The header is set to the history title just after
        // this.
        viewModel.searchCount.observe(this) {
            tvType.text = "搜索结果（$it）"
        }
        tvType.text="历史搜索"
        viewModel.hasMore.observe(this) {
            smartRefreshLayout.setEnableLoadMore(it)
        }
        // Both callbacks close the header or footer without loading while no word has been
        // searched. Refresh restarts at page 1, and load more passes the current pn.
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (viewModel.searchWord.isNotEmpty()) {
                    viewModel.pn = 1
                    viewModel.getDataList(viewModel.pn)
                } else {
                    refreshLayout.closeHeaderOrFooter()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (viewModel.searchWord.isNotEmpty()) {
                    viewModel.getDataList(viewModel.pn)
                } else {
                    refreshLayout.closeHeaderOrFooter()
                }
            }

        })
        searchView.apply{
            onSearch = {
                statu= RESULT
                webFileAdapter.keyWord=it
                viewModel.searchWord=it
                viewModel.pn=1
                viewModel.getDataList()
            }
            // Cancel from results returns to history, and cancel from history finishes the
            // activity.
            onCancelerClickListener = {
                if(statu==DEFAULD){
                    activity?.finish()
                }else{
                    statu=DEFAULD
                }

            }
            performInput()
        }
        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // property id reported when the list state changes
                if (propertyId == BR.listState) {
                    smartRefreshLayout.closeHeaderOrFooter()
                    when (viewModel.listState) {
                        -1 -> {
                            viewModel.listState = 0
                            getSearchResultFailed()
                        }
                        1 -> {
                            viewModel.listState = 0
                            getSearchResultSuccess(viewModel.tempList)
                        }
                    }

                }
            }
        })
        statu= DEFAULD
    }
    /**
     * Replaces mList with tempList instead of appending, so tempList has to hold every row that
     * should be shown.
     */
    private fun getSearchResultSuccess(tempList: MutableList<FileBean>){
        viewModel.listState=0
        viewModel.mList.clear()
        viewModel.mList.addAll(tempList)
        webFileAdapter.notifyDataSetChanged()
    }

    private fun getSearchResultFailed(){

    }

    /**
     * Only DEFAULD selects the tag layout, and any other state, LOADING included, gets the result
     * layout.
     */
    fun setSearchUI(){
        if(statu== DEFAULD) {
            setSearchTagUI()
        }else{
            setSearchResultUI()
        }
    }
    /**
     * Pure scroll mode with load more off keeps paging out of the tag grid. The decoration is
     * removed before it is added so repeated calls never stack the 5dp spacing.
     */
    private fun setSearchTagUI(){
        tvType.text="历史搜索"
        ivClear.setVisiable(true)
        smartRefreshLayout.setEnablePureScrollMode(true)
        smartRefreshLayout.setEnableLoadMore(false)
        recyclerView.run {
            setLeftMargin(16f)
            setRightMargin(16f)
            setHasFixedSize(true)
            layoutManager = AutoLineFeedLayoutManager()
            removeItemDecoration(searchFileTagItemDecoration)
            addItemDecoration(searchFileTagItemDecoration)
            adapter = searchTagAdapter
        }
        // The header panel is hidden when there is no search history.
        titlePannel.setVisiable(viewModel.searchTagList.size>0)
    }
    /**
     * Refresh is switched off and load more on here. The hasMore observer can switch load more off
     * again later. The tag spacing is removed because result rows use none.
     */
    private fun setSearchResultUI(){
        tvType.text = "搜索结果（${viewModel.searchCount.value}）"
        ivClear.setVisiable(false)
        smartRefreshLayout.setEnablePureScrollMode(false)
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setEnableLoadMore(true)
        recyclerView.run {
            setLeftMargin(0f)
            setRightMargin(0f)
            setHasFixedSize(true)
            removeItemDecoration(searchFileTagItemDecoration)
            layoutManager = LinearLayoutManager(ctx)
            adapter = webFileAdapter
        }
        titlePannel.setVisiable(true)
    }

    /**
     * If the adapter is not yet selecting, only its flag is set and the method returns. The base
     * implementation runs only when the adapter is already in select mode.
     */
    override fun openSelectMode(topView: View?, bottomView: View?) {
        if(!webFileAdapter.selectMode){
            webFileAdapter.selectMode =true
            return
        }
        super.openSelectMode(topView, bottomView)
    }
    /**
     * Clearing a set flag returns early. Otherwise the base close runs and then every selection is
     * cleared.
     */
    override fun closeSelectMode() {
        if(webFileAdapter.selectMode) {
            webFileAdapter.selectMode = false
            return
        }
        super.closeSelectMode()
        webFileAdapter.selectAll(false)
    }

    /**
     * Clears all selections before leaving select mode on the adapter.
     */
    override fun selectCancell() {
        webFileAdapter.selectAll(false)
        webFileAdapter.selectMode=false
    }

    /**
     * Selecting or clearing all rows is handled entirely by webFileAdapter.
     */
    override fun selectAll(isAll: Boolean) {
        webFileAdapter.selectAll(isAll)
    }
}
