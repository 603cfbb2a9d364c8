/*
 * Shows one folder of the remote file list as a fragment page: a page with no folder argument is
 * the root, and each deeper folder opens as another instance pushed onto the child fragment
 * manager of the fragment tagged ROOT_TAG. Loading starts from the pull-to-refresh listeners,
 * which call the view model's getDataList. Results come back through the listState property
 * callback, which appends pages to mList or shows the empty or error view. The view model's
 * webFileMap and folder snapshot feed both the file list and the path bar, and the two are updated
 * together whenever the folder, filter or snapshot changes. The companion's currentFileBan is
 * shared by all instances and follows the folder of the page in front as pages resume and pause.
 */
package net.ralberen.pan.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView

import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zenrofen.base.extension.setBottonPadding
import com.zenrofen.base.extension.setOnReClickListener
import com.zenrofen.base.utils.ContextUtils
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.Weak
import com.zenrofen.base.widget.LoadHelperView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.common.helper.observe
import net.ralberen.pan.common.helper.startFragment
import net.ralberen.pan.model.messageEvent.FileAddedEvent
import net.ralberen.pan.model.messageEvent.FolderOpEvent
import net.ralberen.pan.model.messageEvent.ReNameFileEvent
import net.ralberen.pan.model.messageEvent.TrashFileEvent
import net.ralberen.pan.ui.addition.AddFragment
import net.ralberen.pan.ui.file.base.BaseFileFragment
import net.ralberen.pan.ui.file.base.FolderRecord
import net.ralberen.pan.ui.file.data.WebFileMap
import net.ralberen.pan.ui.file.filter.FileFilter
import net.ralberen.pan.ui.file.filter.FileFilterActivity
import net.ralberen.pan.ui.file.filter.ViewListMode
import net.ralberen.pan.ui.file.scan.view.NavScanTitle
import net.ralberen.pan.ui.file.scan.view.showWebFileMode
import net.ralberen.pan.ui.file.search.SearchActivity
import net.ralberen.pan.ui.main.adapter.FilePathAdapter
import net.ralberen.pan.ui.main.adapter.WebFileAdapter

/**
 * 文件列表
 */
class WebFileFragment : BaseFileFragment<FileBean, ViewDataBinding, WebFileViewModel>(R.layout.fragment_file), FolderRecord {

    /**
     * Guards onViewCreated so its setup, listeners and event-bus registrations run only once for
     * this instance; a later call returns before reaching super.
     */
    private var isViewCreated: Boolean = false
    /**
     * Folder this page lists, read once from the "data" argument; null when newInstance got no
     * folder, which isRootDir treats as the root page.
     */
    private val parentFloder: FileBean? by lazy {
        arguments?.getSerializable("data") as? FileBean
    }

    private var addFragment: Fragment? by Weak()

    companion object {

        // Holds the folder of the resumed instance. It is set in onResume and, in onPause, passed to
        // the page still resumed beneath; it is also null while the root is resumed.
        var currentFileBan: FileBean? = null

        // The "data" argument is left out for a null folder, and that makes the new page the root.
        fun newInstance(fileBean: FileBean? = null): WebFileFragment {
            val bundle = Bundle()
            fileBean?.let {
                bundle.putSerializable("data", it)
            }
            return WebFileFragment().apply {
                arguments = bundle
            }
        }

        val TAG = "WebFileFragment"
        // Tag of the host fragment looked up in the activity's fragment manager; its child manager
        // holds the folder pages and their back stack.
        val ROOT_TAG: String = "file"
    }

    override fun onCreateViewModel(): WebFileViewModel = WebFileViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isViewCreated) {
            return
        } else {
            isViewCreated = true
        }
        super.onViewCreated(view, savedInstanceState)

        //初始化控件
        val navScanTitle = view.findViewById<NavScanTitle>(R.id.navScanTitle)

        //设置种类
        navScanTitle.showWebFileMode(isRootDir())

        //设置分类点击
        navScanTitle.setSortClickListener(SortTitleClickHandler(navScanTitle, this))

        //关闭
        navScanTitle.findViewById<TextView>(R.id.tvClose).setOnClickListener {
            activity?.finish()
        }

        //返回
        navScanTitle.setBackListener {
            back()
        }

        //搜索
        navScanTitle.setSearchClickListener {
            ContextUtils.startActivity(context!!, SearchActivity::class.java)
        }

        (activity as? WebFileActivity)?.run {
            //设置传输数据
            transmissionNotCompleteCount.observe(this@WebFileFragment) { data ->
                view.findViewById<NavScanTitle>(R.id.navScanTitle).setTransmissionCount(data)
            }

            //获得未完成的数量
            view.findViewById<NavScanTitle>(R.id.navScanTitle).setTransmissionCount(transmissionNotCompleteCount.value!!)
        }

        //设置列表、缩略图
        navScanTitle.setMoreClickListener {
            // Opens the filter screen with the current filter under "data"; request code 100 is
            // matched in onActivityResult, which applies the returned filter.
            startActivityForResult(ContextUtils.createIntent(context!!, FileFilterActivity::class.java, arrayOf("data" to viewModel.fileFilter), null), 100)
        }

        // The root page has no folder, so its title is empty.
        navScanTitle.setTitle(parentFloder?.folder_name ?: "")

        setSelectTitle("文件")

        //搜索
        view.findViewById<FrameLayout>(R.id.uiSearch).setOnReClickListener {
            ContextUtils.startActivity(context!!, SearchActivity::class.java)
        }

        //排序
        view.findViewById<ImageButton>(R.id.uiOrder).setOnReClickListener {
            // The order popup is built on first use and toggled, so a second tap on the button
            // dismisses it instead of showing it again.
            orderWindow.apply {
                if (isShowing) {
                    dismiss()
                } else {
                    showAsDropDown(it, 0, 0, Gravity.TOP or Gravity.LEFT)
                }
            }
        }

        //刷新
        view.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).apply {
            // Load-more starts disabled and is switched on only after a page arrives while the
            // list is still shorter than fileCount.
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener {
                // isRefresh tells getFileListSuccess how to move pn: a refresh resets it to 1 and
                // clears the list, a load-more advances it by one and appends.
                viewModel.isRefresh = true
                //获得文件列表
                viewModel.getDataList(1)
            }
            setOnLoadMoreListener {
                // Requests the page after pn; pn itself is advanced only when the result arrives,
                // so a failed load-more leaves it unchanged.
                viewModel.isRefresh = false
                //获得文件列表
                viewModel.getDataList(viewModel.pn + 1)
            }
        }

        //recyclerView
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            // One column for LIST, a three-column grid for THUMBNAIL; changeOlder repeats this
            // choice when the filter changes.
            when (viewModel.fileFilter.viewListMode) {
                ViewListMode.LIST -> {
                    layoutManager = LinearLayoutManager(ctx)
                    webFileAdapter.viewListMode = ViewListMode.LIST
                }

                ViewListMode.THUMBNAIL -> {
                    layoutManager = GridLayoutManager(ctx, 3)
                    webFileAdapter.viewListMode = ViewListMode.THUMBNAIL
                }
            }
            adapter = webFileAdapter
        }

        view.findViewById<TextView>(R.id.rootBtn).setOnClickListener {
            // A folder shown as a page of its own holds no snapshot of the root: it leads up by
            // closing the folder pages, as the files tab does.
            if (!isRootDir()) {
                getRootChildFragmentManager()?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                return@setOnClickListener
            }
            // backToFolder runs before currentFolderSnapshot is read, so the snapshot restored is
            // the one it moved to, and the list comes from it without a new request.
            viewModel.webFileMap.run {
                backToFolder()
                recoveryFileSnapshot(currentFolderSnapshot)
            }
        }

        view.findViewById<RecyclerView>(R.id.filePathRecyclerView).apply {
            // Horizontal with reverseLayout set, so the path entries are laid out from the right
            // edge instead of the left.
            layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, true)
            setHasFixedSize(true)
            adapter = filePathAdapter
        }

        // Results of getDataList reach this page only through listState: -1 means failure, 1 means
        // tempList holds a new page, and 0 is idle.
        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when (propertyId) {
                    //列表状态
                    BR.listState -> {
                        when (viewModel.listState) {
                            -1 -> {
                                // The state goes back to 0 before the result is handled, so the
                                // next result starts from idle; if that reset is reported back
                                // here, the 0 branch does nothing.
                                viewModel.listState = 0
                                getFileFailed()
                            }
                            0 -> {

                            }
                            1 -> {
                                viewModel.listState = 0
                                getFileListSuccess(viewModel.tempList)
                            }
                        }
                    }
                }
            }
        })

        // 添加文件
        view.findViewById<FloatingActionButton>(R.id.viewAdd).setOnClickListener {
            requireNotNull(fragmentManager).startFragment(
                    addFragment ?: kotlin.run {
                        val fragment = AddFragment.newInstance()
                        addFragment = fragment
                        fragment
                    },
                    false,
                    0,
                    null,
                    "nodeId" to viewModel.nodeId
            )
        }

        // Each of the four event observers uses this fragment as lifecycle owner, so it stops
        // receiving once the fragment is destroyed.
        LiveDataEventBus.registerWithKeyPair(this, FileAddedEvent::class.java.name, FileAddedEvent::class.java.name, false).observe(this, FileAddedObserver(false, this, this))

        LiveDataEventBus.registerWithKeyPair(this, FolderOpEvent::class.java.name, FolderOpEvent::class.java.name, false).observe(this, FolderOpObserver(false, this, this))

        LiveDataEventBus.registerWithKeyPair<TrashFileEvent>(this, TrashFileEvent::class.java.name, TrashFileEvent::class.java.name, false).observe(this, trashFileEventObserver(false, this))
        LiveDataEventBus.registerWithKeyPair<ReNameFileEvent>(this, ReNameFileEvent::class.java.name, ReNameFileEvent::class.java.name, false).observe(this, reNameFileEventObserver(false, this))

        // Runs last, after the adapters and refresh listener are set, because it ends in
        // autoRefresh, which fires the refresh listener and loads page 1.
        showChildFilesInCurrentPage(parentFloder)

    }

    override fun onResume() {
        super.onResume()
        currentFileBan = parentFloder

        if (isRootDir()) {
            // Only the root page loads tip data.
            viewModel.getTipData()
        }
    }

    override fun onPause() {
        super.onPause()
        // Identity check: only the page currently marked hands the mark on, so pausing a page that
        // is not marked leaves currentFileBan alone.
        if (currentFileBan === parentFloder) {
            // Folder pages are added on top rather than replacing each other, so the pages beneath
            // stay added and the last other resumed one is taken. Example: with pages for X and Y
            // open, Y pauses and X's folder becomes current. If none is found, the value becomes
            // null.
            currentFileBan = (getRootChildFragmentManager()?.fragments
                    ?.lastOrNull { it !== this && it is WebFileFragment && it.isResumed } as? WebFileFragment)
                    ?.parentFloder
        }
    }

    private fun isRootDir(): Boolean = parentFloder == null

    /**
     * Built on first access from the factory that webFileFragmentAdapterCreator returns;
     * onViewCreated makes that access when it sets up the list.
     */
    val webFileAdapter: WebFileAdapter by lazy {
        webFileFragmentAdapterCreator()()
    }

    override fun openSelectMode(topView: View?, bottomView: View?) {
        // The first call only switches the adapter into select mode and returns; the base
        // behaviour and the bottom padding for the select bar run only when the adapter is already
        // in select mode.
        if (!webFileAdapter.selectMode) {
            webFileAdapter.selectMode = true
            return
        }

        super.openSelectMode(topView, bottomView)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setBottonPadding(R.dimen.file_select_bottom_height)
    }

    override fun closeSelectMode() {
        // Mirrors openSelectMode: while the adapter is still selecting, this call only turns that
        // off. The base behaviour, clearing every selection and removing the padding run only once
        // the adapter is already out of select mode.
        if (webFileAdapter.selectMode) {
            webFileAdapter.selectMode = false
            return
        }

        super.closeSelectMode()

        webFileAdapter.selectAll(false)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setBottonPadding(0f)
    }

    /**
     * True while at least one folder page is on the root child back stack; without that manager
     * the count is taken as zero.
     */
    override fun hasParent(): Boolean = (getRootChildFragmentManager()?.backStackEntryCount ?: 0) > 0

    override fun back() {
        // Pops only the topmost folder page, while the root button pops them all inclusively.
        getRootChildFragmentManager()?.popBackStack()
    }

    val fileSortWindow: PopupWindow by lazy { SortWindowProvider(this)() }

    private val orderWindow: PopupWindow by lazy { webFileFragmentOrderWindowCreator()() }

    private fun getFileListSuccess(baseList: List<FileBean>) {
        val oldFirstIndex: Int
        viewModel.run {
            // Example: pn is 2 and load-more asked for page 3. On success isRefresh is false, so
            // pn becomes 3, oldFirstIndex is the current size, say 40, and the new items are
            // inserted from position 40.
            pn = if (isRefresh) {
                1
            } else {
                pn + 1
            }

            if (pn == 1) {
                // A refresh empties the list and notifies the adapter before the new page is
                // added, so the insert below starts at position 0.
                mList.clear()
                webFileAdapter.notifyDataSetChanged()
                oldFirstIndex = 0
            } else {
                oldFirstIndex = mList.size
            }
        }


        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).closeHeaderOrFooter()//关闭刷新控件
        if (baseList.isNotEmpty()) {
            viewModel.mList.addAll(baseList)

            webFileAdapter.notifyItemRangeInserted(oldFirstIndex, baseList.size)
        }
        // Recomputed after every result, even an empty page, since a refresh replaces the items it
        // had counted.
        webFileAdapter.computerSelectCount()

        if (viewModel.mList.isEmpty()) {
            requireView().findViewById<LoadHelperView>(R.id.loadHelperView).loadEmptyFileList()
            requireView().findViewById<LoadHelperView>(R.id.loadHelperView).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE

        } else {
            requireView().findViewById<LoadHelperView>(R.id.loadHelperView).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE

        }
        // Load-more stays on while fewer items are listed than fileCount: 40 of 57 keeps it on, 57
        // of 57 turns it off.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(
                viewModel.run {
                    mList.size < fileCount
                }

        )
    }

    private fun getFileFailed() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).closeHeaderOrFooter()//关闭刷新控件
        // Pages already on screen are kept; only an empty list is replaced by the error view, with
        // the app bar and add button moved back into full view.
        if (viewModel.mList.isEmpty()) {
            requireView().findViewById<LoadHelperView>(R.id.loadHelperView).loadErrorFileList()
            requireView().findViewById<LoadHelperView>(R.id.loadHelperView).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            (requireView().findViewById<AppBarLayout>(R.id.layoutAppBar)).translationY = 0f
            (requireView().findViewById<FloatingActionButton>(R.id.viewAdd)).translationY = 0f
        }
    }

    /**
     * Cancelling clears every selection before leaving select mode.
     */
    override fun selectCancell() {
        webFileAdapter.selectAll(false)
        webFileAdapter.selectMode = false
    }

    override fun selectAll(isAll: Boolean) {
        webFileAdapter.selectAll(isAll)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handled only for request 100 returning OK with a FileFilter under "data". The result
        // goes through copy on the view model's existing filter, whose return value is not kept,
        // and changeOlder then reloads with it.
        if (Activity.RESULT_OK == resultCode && requestCode == 100) {
            val fileFilter = data?.getSerializableExtra("data")
            if (fileFilter is FileFilter) {
                viewModel.fileFilter.copy(fileFilter)
                changeOlder()
            }
        }
    }

    /**
     * Restores a stored folder view without reloading: the list comes from the snapshot, then the
     * empty view, the load-more switch and the path bar are set to match it.
     */
    internal fun recoveryFileSnapshot(folderSnapshot: WebFileMap.FolderSnapshot<FileBean>) {
        viewModel.run {

            updateFolderSnapshot(folderSnapshot)

            if (mList.isEmpty()) {
                requireView().findViewById<LoadHelperView>(R.id.loadHelperView).loadEmptyFileList()
                requireView().findViewById<LoadHelperView>(R.id.loadHelperView).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            } else {
                webFileAdapter.notifyDataSetChanged()

                requireView().findViewById<LoadHelperView>(R.id.loadHelperView).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE

            }

            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).closeHeaderOrFooter()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(
                    viewModel.run {
                        mList.size < fileCount
                    }
            )
            filePathList.clear()
            filePathList.addAll(webFileMap.floderPathList)
            filePathAdapter.notifyDataSetChanged()
        }
    }


    internal fun changeOlder() {
        // Scrolls to the top and rebuilds the layout manager so a changed view mode takes effect;
        // autoRefresh then reloads page 1 under the new filter.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).scrollTo(0, 0)
        viewModel.run {
            updateFolderSnapshot(webFileMap.currentFolderSnapshot)
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
            when (fileFilter.viewListMode) {
                ViewListMode.LIST -> {
                    recyclerView.run {
                        layoutManager = LinearLayoutManager(ctx)
                        webFileAdapter.viewListMode = ViewListMode.LIST
                    }


                }
                ViewListMode.THUMBNAIL -> {
                    recyclerView.run {
                        layoutManager = GridLayoutManager(ctx, 3)
                        webFileAdapter.viewListMode = ViewListMode.THUMBNAIL
                    }

                }
            }

            filePathList.clear()
            filePathList.addAll(webFileMap.floderPathList)
            filePathAdapter.notifyDataSetChanged()

            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        }
    }

    val filePathAdapter: FilePathAdapter by lazy { FilePathAdapterProvider(this)() }
    internal fun enterFolder(fileBean: FileBean? = null) {
        // Opening a folder pushes a new page rather than reloading this one, so each page keeps
        // listing its own folder.
        showChildFilesEnterNextPage(fileBean)
    }

    private fun showChildFilesInCurrentPage(fileBean: FileBean? = null) {
        viewModel.run {
            // The root page starts a new root path; a folder page passes its folder with the view
            // model's current folderSnapshot to createNextFolder.
            if (fileBean == null) {
                webFileMap.createRootPath()
            } else {
                webFileMap.createNextFolder(fileBean, this@WebFileFragment.viewModel.folderSnapshot)
            }
            updateFolderSnapshot(webFileMap.currentFolderSnapshot)
            filePathList.clear()
            filePathList.addAll(webFileMap.floderPathList)
            filePathAdapter.notifyDataSetChanged()

            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).scrollTo(0, 0)
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        }
    }

    private fun showChildFilesEnterNextPage(fileBean: FileBean? = null) {
        // Added into childFolderContainer and put on the back stack, so back and hasParent see it;
        // nothing happens when the host fragment is absent.
        getRootChildFragmentManager()?.beginTransaction()?.apply {
            add(R.id.childFolderContainer, newInstance(fileBean))
            addToBackStack(null)
            commit()
        }
    }


    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        //根目录使用默认动画
        if (isRootDir()) {
            return super.onCreateAnimation(transit, enter, nextAnim)
        } else {
            val anim = if (enter) {
                R.anim.right_in
            } else {
                R.anim.right_out
            }
            return AnimationUtils.loadAnimation(requireContext(), anim)
        }

    }

    fun getRootChildFragmentManager(): FragmentManager? {
        // Null when the fragment is detached or no fragment with ROOT_TAG is in the activity's
        // manager; callers then skip their step or count zero.
        return (activity?.supportFragmentManager?.findFragmentByTag(ROOT_TAG))?.childFragmentManager
    }

    override fun onDestroy() {
        // The view model is cleared before the base destroy runs.
        viewModel.clear()
        super.onDestroy()
    }

}
