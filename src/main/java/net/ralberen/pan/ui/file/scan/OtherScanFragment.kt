/*
 * Shows the "other" files as a paged list with pull-to-refresh and load-more, and mirrors the host
 * WebScanActivity's unfinished-transfer count in the title bar. Refresh and load-more ask the view
 * model for a page; the result comes back through a data-binding callback on `listState`, and
 * `getOtherListSuccess` or `getOtherFailed` merges it into the shared `viewModel.mList` and picks
 * what the refresh layout shows. Rename events redraw one row, while folder and trash events
 * reload from page one. Select mode goes through the adapter's listener into `openSelectMode` and
 * `closeSelectMode`.
 */
package net.ralberen.pan.ui.file.scan

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrofen.base.extension.setBottonPadding
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.extend.startActivity
import com.zenrofen.base.widget.LoadHelperView
import kotlinx.android.synthetic.main.fragment_other_scan.*
import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.common.helper.FileRouter
import net.ralberen.pan.common.helper.observe
import net.ralberen.pan.model.messageEvent.FolderOpEvent
import net.ralberen.pan.model.messageEvent.ReNameFileEvent
import net.ralberen.pan.model.messageEvent.TrashFileEvent
import net.ralberen.pan.ui.file.base.BaseFileFragment
import net.ralberen.pan.ui.file.scan.adapter.OtherScanAdapter
import net.ralberen.pan.ui.file.scan.view.showDefaultMode
import net.ralberen.pan.ui.file.search.SearchActivity

/**
 * 其他文件
 */
class OtherScanFragment : BaseFileFragment<FileBean, ViewDataBinding, OtherScanFragmentViewModel>(R.layout.fragment_other_scan) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The count is wired up only when the host is a WebScanActivity; the `!!` read after the
        // observer expects its LiveData to already hold a value.
        if (activity is WebScanActivity) {
            (activity as WebScanActivity).transmissionNotCompleteCount.observe(this@OtherScanFragment) {
                navScanTitle.setTransmissionCount(it)
            }
            navScanTitle.setTransmissionCount((activity as WebScanActivity).transmissionNotCompleteCount.value!!)
        }

        navScanTitle.showDefaultMode()
        navScanTitle.setBackListener {
            activity?.onBackPressed()
        }
        navScanTitle.setSearchClickListener {
            startActivity<SearchActivity>()
        }
        navScanTitle.title = "其它"
        setSelectTitle("其它")

        smartRefreshLayout.setEnableRefresh(true)
        smartRefreshLayout.setEnableLoadMore(false)
        // A refresh always asks for page 1 and marks `isRefresh`, which `getOtherListSuccess`
        // reads to reset `pn`.
        smartRefreshLayout.setOnRefreshListener {
            viewModel.isRefresh = true
            viewModel.getDataList(1)
        }
        // Asks for the page after `pn` without changing it, because `pn` only moves forward once a
        // page arrives.
        smartRefreshLayout.setOnLoadMoreListener {
            viewModel.isRefresh = false
            viewModel.getDataList(viewModel.pn + 1)
        }

        //list
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = otherScanAdapter

        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when (propertyId) {
                    // listState changed
                    BR.listState -> {
                        // -1 means the load failed and 1 means a page is ready in `tempList`. The
                        // state is set back to 0 before handling, so the next -1 or 1 is a change
                        // again; 0 matches neither branch.
                        when (viewModel.listState) {
                            -1 -> {
                                viewModel.listState = 0
                                getOtherFailed()
                            }
                            1 -> {
                                viewModel.listState = 0
                                getOtherListSuccess(viewModel.tempList)
                            }
                        }
                    }
                }
            }
        })
        // Each observer is tied to this fragment's lifecycle.
        LiveDataEventBus.registerWithKeyPair<ReNameFileEvent>(
                this, ReNameFileEvent::class.java.name, ReNameFileEvent::class.java.name, false
        ).observe(this, ReNameFileObserver(isObserverForever = false, owner = this, fragment = this))
        LiveDataEventBus.registerWithKeyPair<FolderOpEvent>(
                this, FolderOpEvent::class.java.name, FolderOpEvent::class.java.name, false
        ).observe(this, FolderOpObserver(isObserverForever = false, owner = this, fragment = this))
        LiveDataEventBus.registerWithKeyPair<TrashFileEvent>(
                this, TrashFileEvent::class.java.name, TrashFileEvent::class.java.name, false
        ).observe(this, TrashFileObserver(isObserverForever = false, owner = this, fragment = this))
        // Runs the refresh listener once, so the first page loads as soon as the view exists.
        smartRefreshLayout.autoRefresh()
    }

    val loadHelperView by lazy { LoadHelperView(ctx) }

    val otherScanAdapter by lazy {
        // The adapter holds the same `mList` instance, so every change to it here must be followed
        // by an adapter notify call.
        return@lazy OtherScanAdapter(ctx, viewModel.mList).apply {
            setOnSelectChangeListener {
                if (it) {
                    openSelectMode(navScanTitle)
                } else {
                    closeSelectMode()
                }
                notifyDataSetChanged()
            }
            // The position indexes `mList` directly, and the whole list goes to the router once
            // the storage permission is granted.
            setOnItemClickListener { _, position ->
                val fileBean = viewModel.mList[position]
                fileBean.adapterWebFile()
                requestSdcardPermission {
                    startActivity(
                            FileRouter.parseFile(
                                    c = ctx, fileBean = fileBean,
                                    list = viewModel.mList
                            )
                    )
                }
            }
        }
    }

    /**
     * Finds the renamed bean in `mList` by `indexOf`, which uses equality, and redraws only that
     * row; a bean not in the list is ignored.
     */
    private class ReNameFileObserver<T>(
            private val isObserverForever: Boolean = false,
            private val owner: LifecycleOwner,
            private val fragment: OtherScanFragment) : Observer<T> {
        override fun onChanged(t: T) {
            if (t != null) {
                val event = t as ReNameFileEvent
                val position = fragment.viewModel.mList.indexOf(event.fileBean)
                if (position != -1) {
                    fragment.otherScanAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Any folder operation reloads the list from page 1 through `autoRefresh`.
     */
    private class FolderOpObserver<T>(
            private val isObserverForever: Boolean = false,
            private val owner: LifecycleOwner,
            private val fragment: OtherScanFragment) : Observer<T> {
        override fun onChanged(t: T) {
            if (t != null) {
                val event = t as FolderOpEvent
                fragment.smartRefreshLayout.autoRefresh()
            }
        }
    }

    /**
     * Moving a file to trash reloads the list from page 1 through `autoRefresh`.
     */
    private class TrashFileObserver<T>(
            private val isObserverForever: Boolean = false,
            private val owner: LifecycleOwner,
            private val fragment: OtherScanFragment) : Observer<T> {
        override fun onChanged(t: T) {
            if (t != null) {
                val event = t as TrashFileEvent
                fragment.smartRefreshLayout.autoRefresh()
            }
        }
    }

    /**
     * Example: on load-more with `pn` 1 and 20 items listed, `pn` becomes 2, `startIndex` is 20,
     * and a 20-item page is inserted at rows 20–39. On refresh, `pn` becomes 1, the list is
     * cleared and rows start at 0.
     */
    private fun getOtherListSuccess(baseList: List<FileBean>) {

        if (viewModel.isRefresh) viewModel.pn = 1
        else viewModel.pn++

        var startIndex = 0
        if (viewModel.pn == 1) {
            viewModel.mList.clear()
            otherScanAdapter.notifyDataSetChanged()
            smartRefreshLayout.finishRefresh()
        } else {
            startIndex = viewModel.mList.size
            smartRefreshLayout.finishLoadMore()
        }

        if (baseList.isNotEmpty()) {
            viewModel.mList.addAll(baseList)
            otherScanAdapter.notifyItemRangeInserted(startIndex, baseList.size)
        }
        otherScanAdapter.computerSelectCount()

        // An empty result after merging swaps in the placeholder view in place of the list.
        if (viewModel.mList.isEmpty()) {
            loadHelperView.loadEmptyOtherFileList()
            smartRefreshLayout.setRefreshContent(loadHelperView)
        } else {
            smartRefreshLayout.setRefreshContent(recyclerView)
        }
        // Load-more stays enabled only while fewer than `fileCount` items are listed, so 40 of 45
        // enables it and 45 of 45 turns it off.
        smartRefreshLayout.setEnableLoadMore(viewModel.mList.size < viewModel.fileCount)
    }

    /**
     * `pn` is not changed on failure, so a retry asks for the same page again. The error view
     * replaces the content only when nothing is listed; rows already shown stay.
     */
    private fun getOtherFailed() {
        smartRefreshLayout.closeHeaderOrFooter()
        if (viewModel.mList.isEmpty()) {
            loadHelperView.loadErrorOtherFileList()
            smartRefreshLayout.setRefreshContent(loadHelperView)
        }
    }

    /**
     * When the adapter is not yet in select mode, only its flag is set. The base select views and
     * the bottom padding are applied only when this is called while the flag is already true.
     */
    override fun openSelectMode(topView: View?, bottomView: View?) {
        if (!otherScanAdapter.selectMode) {
            otherScanAdapter.selectMode = true
        } else {
            super.openSelectMode(topView, bottomView)
            recyclerView.setBottonPadding(R.dimen.file_select_bottom_height)
        }
    }

    /**
     * Mirrors `openSelectMode`: while the adapter flag is true, only the flag is cleared.
     * Otherwise the base views are closed, every item is deselected and the bottom padding is
     * removed.
     */
    override fun closeSelectMode() {
        if (otherScanAdapter.selectMode) {
            otherScanAdapter.selectMode = false
        } else {
            super.closeSelectMode()
            otherScanAdapter.selectAll(false)
            recyclerView.setBottonPadding(0f)
        }
    }

    /**
     * Clears the selection and the adapter flag without calling the base `closeSelectMode`.
     */
    override fun selectCancell() {
        otherScanAdapter.selectAll(false)
        otherScanAdapter.selectMode = false
    }

    override fun selectAll(isAll: Boolean) {
        otherScanAdapter.selectAll(isAll)
    }

    companion object {
        /**
         * Creates the fragment with empty arguments; the public no-arg constructor lets the system
         * recreate it.
         */
        fun newInstance() =
                OtherScanFragment().apply {
                    arguments = Bundle()
                }
    }
}
