/*
 * Shows a paged, pull-to-refresh list of document files that can be opened with a tap or
 * multi-selected. The refresh and load-more listeners ask the view model for a page. The result
 * comes back through the view model's observable listState, which routes to a success or failure
 * handler. Those handlers merge tempList into mList, update the page number pn and switch between
 * the list and an empty or error view. The adapter shares mList with the view model. Rename,
 * folder and trash events from the event bus go to three observer classes, which either redraw one
 * row or reload from page 1.
 */
package net.ralberen.pan.ui.file.scan

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrofen.base.extension.setBottonPadding
import com.zenrofen.base.utils.ContextUtils
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.widget.LoadHelperView
import kotlinx.android.synthetic.main.fragment_document_scan.*
import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.common.helper.FileRouter
import net.ralberen.pan.common.helper.observe
import net.ralberen.pan.model.messageEvent.FolderOpEvent
import net.ralberen.pan.model.messageEvent.ReNameFileEvent
import net.ralberen.pan.model.messageEvent.TrashFileEvent
import net.ralberen.pan.ui.file.base.BaseFileFragment
import net.ralberen.pan.ui.file.scan.adapter.DocumentScanAdapter
import net.ralberen.pan.ui.file.scan.view.showDefaultMode
import net.ralberen.pan.ui.file.search.SearchActivity

class DocumentScanFragment :
    BaseFileFragment<FileBean, ViewDataBinding, DocumentScanFragmentViewModel>(
        R.layout.fragment_document_scan
    ) {

    /**
     * The adapter is given viewModel.mList itself, and every change to that list in this class is
     * followed by an adapter notify call; it is built lazily, on first use in onViewCreated.
     */
    val documentScanAdapter by lazy {
        DocumentScanAdapter(ctx, viewModel.mList).apply {
            // Each select-mode toggle opens or closes the title bar's select mode and then redraws
            // all rows.
            setOnSelectChangeListener { isSelect ->
                if (isSelect) {
                    openSelectMode(navScanTitle)
                } else {
                    closeSelectMode()
                }
                notifyDataSetChanged()
            }

            setOnItemClickListener { view, position ->
                val fileBean = viewModel.mList[position]
                // adapterWebFile is called on the bean before routing; the activity only starts
                // inside the runnable handed to requestSdcardPermission.
                fileBean.adapterWebFile()
                requestSdcardPermission(Runnable {
                    // FileRouter receives the whole loaded list along with the tapped bean.
                    startActivity(FileRouter.parseFile(ctx,fileBean,viewModel.mList))
                })
            }
            setOnSelectCountChangeListener { count ->
                onSelectCountListener(count)
            }
        }
    }

    val loadHelperView by lazy {
        LoadHelperView(ctx)
    }

    companion object {
        fun newInstance(): DocumentScanFragment {
            val bundle = Bundle()
            val fragment = DocumentScanFragment().apply {
                arguments = bundle
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The transfer badge is only wired when the host is WebScanActivity; the direct set after
        // the observer needs the LiveData to already hold a value, since value!! throws
        // NullPointerException otherwise.
        if (activity is WebScanActivity) {
            val transmissionNotCompleteCount =
                (activity as WebScanActivity).transmissionNotCompleteCount
            transmissionNotCompleteCount.observe(this) {
                navScanTitle.setTransmissionCount(it)
            }
            navScanTitle.setTransmissionCount(transmissionNotCompleteCount.value!!)

        }
        navScanTitle.showDefaultMode()
        navScanTitle.setBackListener {
            activity?.onBackPressed()
        }
        navScanTitle.setSearchClickListener {
            ContextUtils.startActivity(context!!, SearchActivity::class.java, emptyArray(), null)
        }
        navScanTitle.setTitle("文档")
        setSelectTitle("文档")

        smartRefreshLayout.setEnableRefresh(true)
        // Load more starts off and is only switched on by getDocumentListSuccess while fewer items
        // are loaded than fileCount.
        smartRefreshLayout.setEnableLoadMore(false)
        // Refresh always requests page 1, while load more requests pn + 1; pn itself only changes
        // once a result arrives in getDocumentListSuccess.
        smartRefreshLayout.setOnRefreshListener {
            viewModel.isRefresh = true
            viewModel.getDataList(1)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            viewModel.isRefresh = false
            viewModel.getDataList(viewModel.pn + 1)
        }
        recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = documentScanAdapter
        }
        viewModel.run {
            // listState acts as a one-shot result signal: 1 means tempList holds a new page and -1
            // means the load failed. It is set back to 0 before handling, and 0 matches no branch,
            // so any notification for 0 is ignored.
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // 97: id of the listState binding property
                    if (propertyId == BR.listState) {
                        val state = viewModel.listState
                        when (state) {
                            1 -> {
                                viewModel.listState = 0
                                getDocumentListSuccess(tempList)
                            }

                            -1 -> {
                                viewModel.listState = 0
                                getDocumentFailed()
                            }
                        }
                    }
                }

            })
        }
        // Each event type is registered with its class name as both keys; the three observers are
        // bound to this fragment's lifecycle.
        LiveDataEventBus.registerWithKeyPair(
            this,
            ReNameFileEvent::class.java.name,
            ReNameFileEvent::class.java.name,
            false
        ).observe(this, RenameFileObserver(false, this, DocumentScanFragment@ this))

        LiveDataEventBus.registerWithKeyPair(
            this,
            FolderOpEvent::class.java.name,
            FolderOpEvent::class.java.name,
            false
        ).observe(this, FolderOpObserver(false, this, DocumentScanFragment@ this))

        LiveDataEventBus.registerWithKeyPair(
            this,
            TrashFileEvent::class.java.name,
            TrashFileEvent::class.java.name,
            false
        ).observe(this, TrashFileObserver(false, this, DocumentScanFragment@ this))

        // Runs the refresh listener at once, so page 1 loads when the view is created.
        smartRefreshLayout.autoRefresh()
    }

    /**
     * Example: with pn 2, load more requests page 3; on success isRefresh is false, so pn becomes
     * 3, pos takes mList.size (say 40) and the new rows are inserted from index 40. A refresh sets
     * pn to 1 and clears the list first.
     */
    private fun getDocumentListSuccess(baseList: MutableList<FileBean>) {
        if (viewModel.isRefresh) {
            viewModel.pn = 1
        } else {
            viewModel.pn = viewModel.pn + 1
        }
        var pos = 0
        if (viewModel.pn == 1) {
            viewModel.mList.clear()
            // Notifying after the clear keeps the adapter's count equal to mList before the range
            // insert below, which assumes the rows before pos already exist.
            documentScanAdapter.notifyDataSetChanged()
            smartRefreshLayout.finishRefresh()
        } else {
            pos = viewModel.mList.size
            smartRefreshLayout.finishLoadMore()
        }
        if (baseList.isNotEmpty()) {
            viewModel.mList.addAll(baseList)
            documentScanAdapter.notifyItemRangeInserted(pos, baseList.size)
        }
        // Runs after every successful load, including one that returned an empty page.
        documentScanAdapter.computerSelectCount()
        // The empty view is shown only when the whole list is empty, not when just this page is.
        if (viewModel.mList.isEmpty()) {
            loadHelperView.loadEmptyDocumentList()
            smartRefreshLayout.setRefreshContent(loadHelperView)
        } else {
            smartRefreshLayout.setRefreshContent(recyclerView)
        }
        // Example: 40 of 57 loaded keeps load more on; at 57 of 57 it turns off.
        smartRefreshLayout.setEnableLoadMore((viewModel.mList.size < viewModel.fileCount))
    }


    /**
     * Both indicators are finished without checking isRefresh, and pn is left unchanged, so a
     * later load more requests the same page again.
     */
    private fun getDocumentFailed() {
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()

        // The error view replaces the content only when nothing is loaded; rows already shown stay
        // visible.
        if (viewModel.mList.isEmpty()) {
            loadHelperView.loadErrorDocumentList()
            smartRefreshLayout.setRefreshContent(loadHelperView)
        }

    }


    override fun openSelectMode(topView: View?, bottomView: View?) {
        // While the adapter is not in select mode, this only sets its flag; the base-class select
        // mode and bottom padding are applied only on a call made once the flag is already true.
        if (!documentScanAdapter.selectMode) {
            documentScanAdapter.selectMode = true
        } else {
            super.openSelectMode(topView, bottomView)
            recyclerView.setBottonPadding(R.dimen.file_select_bottom_height)
        }
    }

    /**
     * 关闭选择模式
     */
    override fun closeSelectMode() {
        // This mirrors openSelectMode: while the flag is set, only the flag is cleared; the base
        // close, deselect-all and padding reset run only when the flag is already false.
        if (documentScanAdapter.selectMode) {
            documentScanAdapter.selectMode = false
        } else {
            super.closeSelectMode()
            documentScanAdapter.selectAll(false)
            recyclerView.setBottonPadding(0f)
        }
    }

    /**
     * 选中取消全选
     */
    override fun selectCancell() {
        // Deselects every item and clears the adapter flag, without calling the base close.
        documentScanAdapter.selectAll(false)
        documentScanAdapter.selectMode = false
    }

    /**
     * 全选操作
     */
    override fun selectAll(isAll: Boolean) {
        // Passing false clears every selection.
        documentScanAdapter.selectAll(isAll)
    }

}
