/*
 * Shows the user's photos as a list grouped by day, with pull-to-refresh, paging and a
 * multi-select mode. A refresh or load-more gesture asks the view model for a page, and the view
 * model reports back through its listState property. The callback here merges that page into
 * groupList and mList, which the adapter reads directly, and then sends fine-grained change
 * notifications. Rename, folder and trash events from the event bus, and the first view creation,
 * all reload through autoRefresh, so every reload goes through the same refresh listener. Select
 * mode is driven by the adapter's selectMode flag, and openSelectMode and closeSelectMode do their
 * layout work only when that flag already matches the requested mode.
 */
package net.ralberen.pan.ui.file.scan

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrofen.base.extension.setBottonPadding
import com.zenrofen.base.extension.setVisiable
import com.zenrofen.base.utils.ContextUtils
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.widget.LoadHelperView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.common.helper.observe
import net.ralberen.pan.model.messageEvent.FolderOpEvent
import net.ralberen.pan.model.messageEvent.ReNameFileEvent
import net.ralberen.pan.model.messageEvent.TrashFileEvent
import net.ralberen.pan.ui.file.base.BaseFileFragment
import net.ralberen.pan.ui.file.scan.adapter.MultiPhotoScanAdapter
import net.ralberen.pan.ui.file.scan.view.NavScanTitle
import net.ralberen.pan.ui.file.scan.view.showDefaultMode
import net.ralberen.pan.ui.file.search.SearchActivity

class PhotoScanFragment :
    BaseFileFragment<FileBean, ViewDataBinding, PhotoScanFragmentViewModel>(R.layout.fragment_photo_scan) {

    companion object {
        /**
         * The flag travels in the arguments bundle so it is read back by enableBack after the
         * fragment is recreated.
         */
        fun newInstance(enableBack: Boolean = true): PhotoScanFragment {
            var bundle = Bundle()
            bundle.putBoolean("enableBack", enableBack)
            var fragment = PhotoScanFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    val enableBack by lazy {
        // Falls back to true only when there are no arguments; Bundle.getBoolean returns false for
        // a missing key in a non-null bundle.
        arguments?.getBoolean("enableBack") ?: true
    }

    val multiPhotoScanAdapter by lazy {
        // The adapter gets the view model's own lists rather than copies, so every change made in
        // getMultiPhotoListSuccess must be followed by an adapter notification.
        MultiPhotoScanAdapter(ctx, viewModel.groupList, viewModel.mList).apply {
            setOnSelectChangeListener {
                if (it) {
                    openSelectMode(requireView().findViewById<NavScanTitle>(R.id.navScanTitle))
                } else {
                    closeSelectMode()
                }
                notifyDataSetChanged()
            }
            setOnSelectCountChangeListener {
                // The count callback is deferred through the view's message queue and silently
                // dropped if the fragment has no view.
                view?.post {
                    onSelectCountListener(it)
                }
            }
        }
    }

    val loadHelperView by lazy {
        LoadHelperView(ctx)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity is WebScanActivity) {
            (activity as WebScanActivity).transmissionNotCompleteCount.observe(this) {
                requireView().findViewById<NavScanTitle>(R.id.navScanTitle)
                    .setTransmissionCount(it)
            }
            // Seeds the title with the current count because the observer above may not have fired
            // yet; the !! throws if the activity's LiveData holds no value.
            requireView().findViewById<NavScanTitle>(R.id.navScanTitle)
                .setTransmissionCount((activity as WebScanActivity).transmissionNotCompleteCount.value!!)
        }

        requireView().findViewById<NavScanTitle>(R.id.navScanTitle).apply {
            showDefaultMode()

            if (enableBack) {
                setBackListener {
                    activity?.onBackPressed()
                }
            } else {
                hideBack()
            }

            setSearchClickListener {
                ContextUtils.startActivity(requireContext(), SearchActivity::class.java)
            }

            ivSelectView.setVisiable(true)
            setSelectClickListener {
                // Only flips the adapter flag; openSelectMode then runs from the adapter's
                // select-change listener.
                multiPhotoScanAdapter.selectMode = true
            }
            setTitle("照片")
            this@PhotoScanFragment.setSelectTitle("照片")
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            // Pull-to-refresh always asks for page 1; isRefresh tells the success handler to reset
            // paging and clear the lists.
            setOnRefreshListener {
                viewModel.isRefresh = true
                viewModel.getDataList(1)
            }
            setOnLoadMoreListener {
                viewModel.isRefresh = false
                // Requests the page after pn, but pn itself advances only when the page arrives
                // successfully, so a failed load-more retries the same page.
                viewModel.getDataList(viewModel.pn + 1)
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = multiPhotoScanAdapter
        }

        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when (propertyId) {
                    // data-binding property id that signals a finished list request
                    BR.listState -> {
                        when (viewModel.listState) {
                            1 -> {
                                // The state is reset to 0 before handling so each result is
                                // consumed once; if the reset notifies again, it falls into the
                                // empty else branch.
                                viewModel.listState = 0
                                getMultiPhotoListSuccess(viewModel.tempList)
                            }
                            -1 -> {
                                viewModel.listState = 0
                                getMultiPhotoFailed()
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        })

        // Each event type is keyed by its class name, and each observer just calls autoRefresh,
        // which reloads from page 1.
        LiveDataEventBus.registerWithKeyPair(
            this,
            ReNameFileEvent::class.java.name,
            ReNameFileEvent::class.java.name,
            false
        ).observe(this, RenameFileEventObserver(false, this, this));
        LiveDataEventBus.registerWithKeyPair(
            this,
            FolderOpEvent::class.java.name,
            FolderOpEvent::class.java.name,
            false
        ).observe(this, FolderOpEventObserver(false, this, this));
        LiveDataEventBus.registerWithKeyPair(
            this,
            TrashFileEvent::class.java.name,
            TrashFileEvent::class.java.name,
            false
        ).observe(this, TrashFileEventObserver(false, this, this));

        // Triggers the refresh listener programmatically, which performs the first load.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }

    private fun getMultiPhotoListSuccess(baseList: List<FileBean>) {
        val enableLoadMore = true

        if (viewModel.isRefresh) {
            // Page numbers are committed here on success, not when the request is sent.
            viewModel.pn = 1
        } else {
            viewModel.pn++
        }

        var lastStartIndex: Int
        if (viewModel.pn == 1) {
            viewModel.mList.clear()
            viewModel.groupList.clear()
            multiPhotoScanAdapter.notifyDataSetChanged()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            lastStartIndex = 0
        } else {
            // groupList size before appending marks where new groups start, for the range
            // notification below.
            lastStartIndex = viewModel.groupList.size
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                .finishLoadMore()
        }

        if (baseList.isNotEmpty()) {
            // Starting from 0 means the first file of a fresh list always opens a new group; on
            // later pages, files from the same day as the last group join it.
            var lastUpdateDay: Long = if (viewModel.groupList.isEmpty()) {
                0
            } else {
                viewModel.groupList.last().updateDay
            }
            for (fileBean in baseList) {
                // Same-day files merge only when adjacent, so a day that reappears later in the
                // list gets a second group. For example, with three groups ending on day D and a
                // page of [D, D, E], two files join group 2, one new group E is added, group 2 is
                // notified as changed and one item is inserted at index 3.
                if (fileBean.updateDay == lastUpdateDay) {
                    viewModel.groupList.last().childList.add(fileBean)
                } else {
                    viewModel.groupList.add(FileBean().apply {
                        update_date = fileBean.update_date
                        childList.add(fileBean)
                    })
                    // Reads the day back from the new header bean, which only had update_date
                    // copied into it.
                    lastUpdateDay = viewModel.groupList.last().updateDay
                }
            }
            viewModel.mList.addAll(baseList)
            if (lastStartIndex > 0) {
                // The last existing group may have gained children, so it is redrawn as well as
                // the inserted range.
                multiPhotoScanAdapter.notifyItemChanged(lastStartIndex - 1)
            }
            multiPhotoScanAdapter.notifyItemRangeInserted(lastStartIndex, viewModel.groupList.size - lastStartIndex)
        }

        multiPhotoScanAdapter.computerSelectCount()

        //空页面设置
        if (viewModel.groupList.isEmpty()) {
            loadHelperView.loadEmptyPhotoList()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                .setRefreshContent(loadHelperView)
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                .setRefreshContent(requireView().findViewById<RecyclerView>(R.id.recyclerView))
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setEnableLoadMore(if (viewModel.mList.size >= viewModel.fileCount) !enableLoadMore else enableLoadMore)
    }

    private fun getMultiPhotoFailed() {
        // Both are finished because the failed request may have been either a refresh or a
        // load-more.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()

        // The error page replaces the content only when nothing is loaded; otherwise the existing
        // list stays visible.
        if (viewModel.groupList.isEmpty()) {
            loadHelperView.loadErrorPhotoList()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                .setRefreshContent(loadHelperView)
        }
    }

    override fun openSelectMode(topView: View?, bottomView: View?) {
        // Setting the flag returns early; the base select UI and bottom padding apply only when
        // the flag is already true on entry.
        if (!multiPhotoScanAdapter.selectMode) {
            multiPhotoScanAdapter.selectMode = true
            return
        }
        super.openSelectMode(topView, bottomView)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .setBottonPadding(R.dimen.file_select_bottom_height)
    }

    override fun closeSelectMode() {
        // Mirrors openSelectMode: the first call clears the flag, and the full teardown, which
        // deselects everything and removes the padding, runs only when the flag is already false.
        if (multiPhotoScanAdapter.selectMode) {
            multiPhotoScanAdapter.selectMode = false
            return
        }
        super.closeSelectMode()
        multiPhotoScanAdapter.selectAll(false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setBottonPadding(0f)
    }

    override fun selectCancell() {
        // Selections are cleared before leaving select mode.
        multiPhotoScanAdapter.selectAll(false)
        multiPhotoScanAdapter.selectMode = false
    }

    override fun selectAll(isAll: Boolean) {
        multiPhotoScanAdapter.selectAll(isAll)
    }
}
