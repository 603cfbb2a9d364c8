/*
 * Shows a refreshable list of video files with multi-select, and opens a tapped file through
 * FileRouter. Pull-to-refresh and load-more ask the view model for a page. The view model reports
 * the outcome through its bindable listState, which the callback handles by passing tempList to
 * getVideoListSuccess or by calling getVideoFailed. Those methods edit viewModel.mList, which the
 * adapter shares, advance pn and swap the refresh content between the list and an empty or error
 * view. Events from the bus either redraw one row or trigger a full refresh.
 */
package net.ralberen.pan.ui.file.scan

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrofen.base.extension.setBottonPadding
import com.zenrofen.base.utils.ContextUtils
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.widget.LoadHelperView
import kotlinx.android.synthetic.main.fragment_video_scan.*
import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.common.helper.FileRouter
import net.ralberen.pan.common.helper.observe
import net.ralberen.pan.model.messageEvent.FolderOpEvent
import net.ralberen.pan.model.messageEvent.ReNameFileEvent
import net.ralberen.pan.model.messageEvent.TrashFileEvent
import net.ralberen.pan.ui.file.base.BaseFileFragment
import net.ralberen.pan.ui.file.scan.adapter.VideoScanAdapter
import net.ralberen.pan.ui.file.scan.view.showDefaultMode
import net.ralberen.pan.ui.file.search.SearchActivity

class VideoScanFragment : BaseFileFragment<FileBean, ViewDataBinding, VideoScanFragmentViewModel>(R.layout.fragment_video_scan) {

    /**
     * The adapter is built over viewModel.mList itself, so every change to that list must be
     * followed by an adapter notify call.
     */
    val videoScanAdapter by lazy {
        val adapter = VideoScanAdapter(ctx, viewModel.mList)

        // A true value enters select mode and a false value leaves it. The whole list is then
        // redrawn so every row can show or hide its selection state.
        adapter.setOnSelectChangeListener {
            if (it) {
                openSelectMode(navScanTitle)
            } else {
                closeSelectMode()
            }

            adapter.notifyDataSetChanged()
        }

        adapter.setOnItemClickListener { view, i ->
            val fileBean = viewModel.mList[i]
            fileBean.adapterWebFile()
            // The activity starts only inside the permission callback. FileRouter gets the whole
            // list as well as the tapped file.
            requestSdcardPermission {
                startActivity(FileRouter.parseFile(ctx, fileBean, viewModel.mList))
            }
        }

        adapter.setOnSelectCountChangeListener {
            onSelectCountListener(it)
        }

        adapter
    }

    companion object {
        /**
         * The arguments bundle is empty; it is set only so the fragment has a non-null Bundle.
         */
        fun newInstance(): VideoScanFragment {
            val args = Bundle()

            val fragment = VideoScanFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created lazily on first use and used only for the empty and error states.
     */
    val loadHelperView by lazy { LoadHelperView(ctx) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity is WebScanActivity) {
            val transmissionNotCompleteCount = (activity as WebScanActivity).transmissionNotCompleteCount
            transmissionNotCompleteCount.observe(this) {
                navScanTitle.setTransmissionCount(it)
            }

            // The `!!` throws if the activity's LiveData holds no value yet. Setting the count
            // here shows the current count before the observer first fires.
            navScanTitle.setTransmissionCount(transmissionNotCompleteCount.value!!)
        }

        navScanTitle.showDefaultMode()
        navScanTitle.setBackListener { activity?.onBackPressed() }
        navScanTitle.setSearchClickListener {
            ContextUtils.startActivity(context!!, SearchActivity::class.java, arrayOf(), null)
        }

        navScanTitle.setTitle("视频")
        setSelectTitle("视频")

        smartRefreshLayout.setEnableRefresh(true)
        // Load-more starts disabled; getVideoListSuccess enables it while fewer items are loaded
        // than fileCount.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener {
            viewModel.isRefresh = true
            viewModel.getDataList(1)
        }

        smartRefreshLayout.setOnLoadMoreListener {
            viewModel.isRefresh = false
            // pn advances only in getVideoListSuccess, so after a failed load-more the next
            // attempt requests the same page again.
            viewModel.getDataList(viewModel.pn + 1)
        }

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = videoScanAdapter

        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // data binding property id
                if (propertyId == BR.listState) {
                    when (viewModel.listState) {
                        // list loaded
                        1 -> {
                            // The state is reset to 0 before it is handled so each result is
                            // consumed once. If this re-enters the callback, a 0 matches no
                            // branch.
                            viewModel.listState = 0
                            getVideoListSuccess(viewModel.tempList)
                        }
                        // loading failed
                        -1 -> {
                            viewModel.listState = 0
                            getVideoFailed()
                        }
                    }
                }
            }
        })

        //文件重命名，刷新
        LiveDataEventBus.registerWithKeyPair<ReNameFileEvent>(this, ReNameFileEvent::class.java.name, ReNameFileEvent::class.java.name, false)
            .observe(this, Observer {
                it?.let {
                    // The lookup depends on FileBean equality; a file not in the list is ignored.
                    val indexOf = viewModel.mList.indexOf(it.fileBean)
                    if (indexOf != -1) {
                        videoScanAdapter.notifyItemChanged(indexOf)
                    }
                }
            })

        //文件或者文件夹操作，刷新
        LiveDataEventBus.registerWithKeyPair<FolderOpEvent>(this, FolderOpEvent::class.java.name, FolderOpEvent::class.java.name, false)
            .observe(this, Observer {
                it?.let {
                    smartRefreshLayout.autoRefresh()
                }
            })

        //文件移入回收站，刷新
        LiveDataEventBus.registerWithKeyPair<TrashFileEvent>(this, TrashFileEvent::class.java.name, TrashFileEvent::class.java.name, false)
            .observe(this, Observer {
                it?.let {
                    smartRefreshLayout.autoRefresh()
                }
            })

        // The first load runs through autoRefresh, which calls the refresh listener above.
        smartRefreshLayout.autoRefresh()
    }

    /**
     * Example: isRefresh is false, pn is 1 and mList holds 20 items. A page of 20 makes pn 2,
     * startPos 20, and inserts positions 20 to 39.
     */
    private fun getVideoListSuccess(baseList: List<FileBean>) {
        var startPos = 0
        if (viewModel.isRefresh) {
            viewModel.pn = 1
        } else {
            viewModel.pn++
        }

        // Page 1 replaces the list, so old items are cleared before the new ones are added.
        if (viewModel.pn == 1) {
            viewModel.mList.clear()
            videoScanAdapter.notifyDataSetChanged()

            smartRefreshLayout.finishRefresh()
        } else {
            startPos = viewModel.mList.size
            smartRefreshLayout.finishLoadMore()
        }

        if (baseList.isNotEmpty()) {
            viewModel.mList.addAll(baseList)
            videoScanAdapter.notifyItemRangeInserted(startPos, baseList.size)
        }

        // The selection count is recomputed because rows were removed or added.
        videoScanAdapter.computerSelectCount()

        if (viewModel.mList.isEmpty()) {
            loadHelperView.loadEmptyVideoList()
            smartRefreshLayout.setRefreshContent(loadHelperView)
        } else {
            smartRefreshLayout.setRefreshContent(recyclerView)
        }

        // With fileCount 45, load-more stays on at 40 items and turns off once 45 are loaded.
        smartRefreshLayout.setEnableLoadMore(!(viewModel.mList.size >= viewModel.fileCount))
    }

    /**
     * Both indicators are stopped because the failed load may have come from either one. Loaded
     * items stay visible; the error view appears only when the list is empty.
     */
    private fun getVideoFailed() {
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()

        if (viewModel.mList.isEmpty()) {
            loadHelperView.loadErrorVideoList()
            smartRefreshLayout.setRefreshContent(loadHelperView)
        }
    }

    override fun openSelectMode(topView: View?, bottomView: View?) {
        // If the adapter is not yet in select mode, only its flag is set. The toolbar change and
        // bottom padding happen only on a call made while the adapter is already in select mode.
        if (videoScanAdapter.selectMode.not()) {
            videoScanAdapter.selectMode = true
            return
        }

        super.openSelectMode(topView, bottomView)
        recyclerView.setBottonPadding(R.dimen.file_select_bottom_height)
    }

    override fun closeSelectMode() {
        // This works like openSelectMode in reverse: while the adapter is in select mode, only its
        // flag is cleared. The selections and padding are reset only on a call made after that.
        if (videoScanAdapter.selectMode) {
            videoScanAdapter.selectMode = false
            return
        }

        super.closeSelectMode()
        videoScanAdapter.selectAll(false)
        recyclerView.setBottonPadding(0f)
    }

    /**
     * Clears every selection and turns off the adapter's select mode, without calling
     * closeSelectMode.
     */
    override fun selectCancell() {
        videoScanAdapter.selectAll(false)
        videoScanAdapter.selectMode = false
    }

    override fun selectAll(isAll: Boolean) {
        videoScanAdapter.selectAll(isAll)
    }
}
