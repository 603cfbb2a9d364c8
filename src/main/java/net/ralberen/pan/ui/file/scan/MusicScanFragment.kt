/*
 * Shows a paged list of music files on a scan screen: the view model loads pages, and
 * OtherScanAdapter renders them inside a refresh layout. The refresh and load-more listeners set
 * isRefresh and call getDataList. The view model reports the outcome through its listState
 * property, and the callback routes that to getOtherListSuccess or getOtherFailed. Rename events
 * from the event bus redraw one row, while folder and trash events start a full refresh. Select
 * mode runs through the adapter's select-change listener, which calls openSelectMode and
 * closeSelectMode.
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
import kotlinx.android.synthetic.main.fragment_music_scan.*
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

class MusicScanFragment : BaseFileFragment<FileBean, ViewDataBinding, MusicScanFragmentViewModel>(
    R.layout.fragment_music_scan
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //网页传送
        if (activity is WebScanActivity) {
            // The value is unwrapped with !!, so the activity's count must already hold a value
            // when this view is created, or this throws.
            val notCompleteCount = (activity as WebScanActivity).transmissionNotCompleteCount
            notCompleteCount.observe(this) {
                navScanTitle.setTransmissionCount(it!!.toInt())
            }
            // Sets the count right away, and the observer above keeps it current on later changes.
            navScanTitle.setTransmissionCount(notCompleteCount.value!!.toInt())
        }
        navScanTitle.showDefaultMode()
        navScanTitle.setBackListener {
            activity?.onBackPressed()
        }
        navScanTitle.setSearchClickListener {
            ContextUtils.startActivity(context!!, SearchActivity::class.java, arrayOf(), null)
        }
        //设置名字
        navScanTitle.setTitle("音乐")
        setSelectTitle("音乐")
        //刷新加载更多
        smartRefreshLayout.setEnableRefresh(true)
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener {
            viewModel.isRefresh = true
            viewModel.getDataList(1)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            viewModel.isRefresh = false
            viewModel.getDataList(viewModel.pn + 1)
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = otherScanAdapter
        // This callback is the only route by which loaded data or a failure reaches the list.
        viewModel.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A listState of -1 means failure and 1 means success. It is reset to 0 before
                // handling so the same result can be signalled again. The reset fires this
                // callback once more, but 0 matches neither branch.
                if (propertyId == BR.listState) {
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
        })

        //监听重命名
        LiveDataEventBus.registerWithKeyPair<Any>(
            this,
            ReNameFileEvent::class.java.name,
            ReNameFileEvent::class.java.name,
            forever = false
        )
            .observe(this, Observer {
                it?.let {
                    val event = it as ReNameFileEvent
                    // Looks up the renamed bean by equality in the current list. A bean not on
                    // screen gives -1 and is ignored.
                    val indexOfFirst = viewModel.mList.indexOf(event.fileBean)
                    if (indexOfFirst != -1) {
                        otherScanAdapter.notifyItemChanged(indexOfFirst)
                    }
                }
            })


        //文件夹操作的事件
        LiveDataEventBus.registerWithKeyPair<Any>(
            this,
            FolderOpEvent::class.java.name,
            FolderOpEvent::class.java.name,
            forever = false
        )
            .observe(this, Observer {
                it?.let {
                    // autoRefresh runs the refresh listener, which reloads page 1 and replaces the
                    // whole list.
                    smartRefreshLayout.autoRefresh()
                }
            })

        //删除文件的事件
        LiveDataEventBus.registerWithKeyPair<Any>(
            this,
            TrashFileEvent::class.java.name,
            TrashFileEvent::class.java.name,
            forever = false
        )
            .observe(this, Observer {
                it?.let {
                    smartRefreshLayout.autoRefresh()
                }
            })
        // Starts the first load as soon as the view is ready.
        smartRefreshLayout.autoRefresh()
    }

    /**
     * 音乐
     */
    val otherScanAdapter: OtherScanAdapter by lazy {
        OtherScanAdapter(ctx, viewModel.mList).apply {
            setOnSelectChangeListener { isSelectMode ->
                if (isSelectMode) {
                    openSelectMode(navScanTitle)
                } else {
                    closeSelectMode()
                }
                // Rebinds every row so each one switches its look between select mode and default
                // mode.
                notifyDataSetChanged()
            }
            setOnItemClickListener { view, currentPosition ->
                val currentFileBean = viewModel.mList[currentPosition]
                currentFileBean.adapterWebFile()
                // The file is opened only inside the runnable passed to requestSdcardPermission.
                requestSdcardPermission(Runnable {
                    startActivity(FileRouter.parseFile(ctx, currentFileBean))
                })
            }
        }
    }

    private fun getOtherListSuccess(baseList: List<FileBean>) {
        // After this, pn holds the last page that loaded. A load-more asks for pn + 1 and adds 1
        // only on success, so a failed page can be requested again. For example, with pn = 2 the
        // listener asks for page 3, and success sets pn = 3.
        if (viewModel.isRefresh) {
            viewModel.pn = 1
        } else {
            viewModel.pn += 1
        }
        val beforeSize: Int
        // Page 1 replaces the list, so the old rows are cleared and the adapter is told before the
        // new rows go in.
        if (viewModel.pn == 1) {
            viewModel.mList.clear()
            otherScanAdapter.notifyDataSetChanged()
            smartRefreshLayout.finishRefresh()
            beforeSize = 0
        } else {
            beforeSize = viewModel.mList.size
            smartRefreshLayout.finishLoadMore()
        }
        if (baseList.isNotEmpty()) {
            viewModel.mList.addAll(baseList)
            // New rows start at the old size. With 20 rows and 15 new ones, items 20 to 34 are
            // inserted.
            otherScanAdapter.notifyItemRangeInserted(beforeSize, baseList.size)
        }
        otherScanAdapter.computerSelectCount()
        if (viewModel.mList.isEmpty()) {
            // An empty result swaps the list for the empty-state view. A later non-empty load puts
            // the recycler view back.
            loadHelperView.loadEmptyOtherFileList()
            smartRefreshLayout.setRefreshContent(loadHelperView)
        } else {
            smartRefreshLayout.setRefreshContent(recyclerView)
        }
        // Load-more stays on only while fewer rows are shown than fileCount reports. For example,
        // 35 rows of 40 keeps it on, and 40 of 40 turns it off.
        smartRefreshLayout.setEnableLoadMore(viewModel.mList.size < viewModel.fileCount)
    }

    private fun getOtherFailed() {
        // Stops whichever spinner, header or footer, was showing. Rows already loaded stay in
        // place, and the error view appears only when nothing has loaded.
        smartRefreshLayout.closeHeaderOrFooter()
        if (viewModel.mList.isEmpty()) {
            loadHelperView.loadErrorOtherFileList()
            smartRefreshLayout.setRefreshContent(loadHelperView)
        }
    }

    val loadHelperView: LoadHelperView by lazy {
        LoadHelperView(ctx)
    }

    /**
     * 切换成选择模式
     */
    override fun openSelectMode(topView: View?, bottomView: View?) {
        // The first call only sets the adapter flag and returns. Only when selectMode is already
        // true does this go on to super and add the bottom padding that keeps the last rows clear
        // of the selection bar.
        if (!otherScanAdapter.selectMode) {
            otherScanAdapter.selectMode = true
            return
        }
        super.openSelectMode(topView, bottomView)
        recyclerView.setBottonPadding(R.dimen.file_select_bottom_height)
    }

    /**
     * 切换成默认模式
     */
    override fun closeSelectMode() {
        // Mirrors openSelectMode: the first call only clears the flag. The later path also clears
        // every selection and removes the padding.
        if (otherScanAdapter.selectMode) {
            otherScanAdapter.selectMode = false
            return
        }
        super.closeSelectMode()
        otherScanAdapter.selectAll(false)
        recyclerView.setBottonPadding(0f)
    }

    /**
     * Cancelling clears the selections first, then leaves select mode through the adapter flag.
     */
    override fun selectCancell() {
        otherScanAdapter.selectAll(false)
        otherScanAdapter.selectMode = false
    }

    override fun selectAll(isAll: Boolean) {
        otherScanAdapter.selectAll(isAll)
    }

    companion object {
        fun newInstance(): MusicScanFragment {
            // The fragment takes no arguments, so the bundle stays empty.
            val args = Bundle()
            val fragment = MusicScanFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
