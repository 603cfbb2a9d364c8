/*
 * Lets the user choose a destination folder and then moves the selected files there, or restores
 * them when viewModel.type is 2. Opening or going back to a folder updates viewModel.webFileMap,
 * puts its snapshot into the view model and rebuilds the breadcrumb list. Pulling to refresh or
 * loading more calls getDataList, and the result comes back through the listState property
 * callback to getFloderListSuccess or getFloderFailed. The paging state (pn, isRefresh, fileCount)
 * and the lists mList and filePathList live in the view model and are shared with the adapters. A
 * FileAddedEvent reloads the current folder, and a FolderOpEvent closes the screen.
 */
package net.ralberen.pan.ui.file.folder

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrofen.base.divide.CustomDecoration
import com.zenrofen.base.extension.setOnReClickListener
import com.zenrofen.base.extension.setVisiable
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.widget.LoadHelperView
import com.zenrofen.base.widget.NavNormalTitle
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.common.dialog.DialogInputWrapper
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.model.messageEvent.FileAddedEvent
import net.ralberen.pan.model.messageEvent.FolderOpEvent
import net.ralberen.pan.ui.file.data.WebFileMap
import net.ralberen.pan.ui.file.folder.adapter.FolderAdapter
import net.ralberen.pan.ui.main.adapter.FilePathAdapter

class FolderActivity : GNAct<ViewDataBinding, FolderActivityViewModel>(R.layout.activity_file_move) {

    val createFolderDialog by lazy {
        DialogInputWrapper(ctx).apply {

            title = "新建文件夹"
            inputHint = "新建文件夹"
            // A blank name shows a toast and leaves the dialog open. Otherwise the trimmed name
            // goes to newFolder and the dialog is dismissed.
            onSureClickListener = setOnSureClickListener@{ dialog, content ->
                if (content.isBlank()) {
                    toast(R.string.foldername_empty)
                    return@setOnSureClickListener
                }

                viewModel.newFolder(content.trim())
                dialog.dismiss()
            }
        }
    }
    val filePathAdapter by lazy {
        FilePathAdapter(ctx, viewModel.filePathList).apply {
            setOnItemClickListener { view, position ->
                if (position == 0) return@setOnItemClickListener

                val webFileMap = viewModel.webFileMap
                webFileMap.backToFolder(viewModel.filePathList[position])
                recoveryFolderSnapshot(webFileMap.currentFolderSnapshot)
            }

        }
    }

    val folderAdapter by lazy {
        FolderAdapter(ctx, viewModel.mList).apply {
            // Tapping a row opens that folder, and the current folder's snapshot is saved first
            // (see enterFolder).
            setOnItemClickListener { view, position ->
                val bean = viewModel.mList[position]
                enterFolder(bean)
            }
        }
    }

    val loadHelperView by lazy {
        LoadHelperView(ctx)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Must run before the title below reads viewModel.type.
        viewModel.initSelectFileList(intent)

        findViewById<NavNormalTitle>(R.id.navNormalTitle).apply {
            setTitle (if (viewModel.type == 2) "还原到" else "文件移动")
            ivBackView.setVisiable(true)
            tvRightView.setVisiable(false)

            setBackListener {
                onBackPressed()
            }
        }

        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).apply {

            setEnableRefresh(true)
            setEnableLoadMore(false)

            setOnRefreshListener(object : OnRefreshListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // isRefresh tells getFloderListSuccess to reset pn to 1 instead of
                    // incrementing it.
                    viewModel.isRefresh = true
                    viewModel.getDataList(1)
                }

            })

            setOnLoadMoreListener(object : OnLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel.isRefresh = false
                    // pn only advances when a page loads successfully, so after a failure this
                    // asks for the same page again.
                    viewModel.getDataList(viewModel.pn + 1)
                }

            })
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(true)
            addItemDecoration(CustomDecoration(context, RecyclerView.VERTICAL, R.drawable.divide, 0))
            layoutManager = LinearLayoutManager(ctx)
            adapter = folderAdapter
        }

        findViewById<RecyclerView>(R.id.filePathRecyclerView).apply {
            // reverseLayout is true, so the breadcrumb items are laid out from the end of the row.
            layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, true)
            setHasFixedSize(true)
            adapter = filePathAdapter
        }

        findViewById<TextView>(R.id.rootBtn).setOnClickListener {
            val webFileMap = viewModel.webFileMap
            // Called with no argument, unlike the breadcrumb click, and then the resulting
            // snapshot is shown.
            webFileMap.backToFolder()
            recoveryFolderSnapshot(webFileMap.currentFolderSnapshot)

        }


        viewModel.run {
            //目录数据 列表状态变更
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                    when (propertyId) {
                        BR.listState -> when (listState) {
                            // listState is reset to 0 before handling. That fires this callback
                            // once more with 0, which matches no branch.
                            1 -> {
                                viewModel.listState = 0
                                getFloderListSuccess(tempList)
                            }
                            -1 -> {
                                viewModel.listState = 0
                                getFloderFailed()
                            }
                        }
                    }
                }
            })
        }

        LiveDataEventBus.register<FileAddedEvent>(this) {
            // A file added elsewhere reloads the folder currently shown.
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        }


        LiveDataEventBus.register<FolderOpEvent>(this) {
            // The move or restore has finished, so a toast is shown and the screen closes.
            toast(if (viewModel.type == 2) "还原成功" else "移动成功")
            finish()
        }

        //新建文件夹
        findViewById<TextView>(R.id.tvNewFolder).setOnReClickListener {
            createFolderDialog.show()
        }


        //尾部操作按钮
        findViewById<TextView>(R.id.tvOp).setOnClickListener{
            if(viewModel.type == 2) viewModel.reductionFile() else viewModel.moveFile()
        }

        // A null bean builds the root path, and its auto refresh makes the first request.
        enterFolder()

    }

    private fun getFloderListSuccess(tempList: MutableList<FileBean>?) {
        // Example: a refresh sets pn to 1. A load more from pn 1 makes it 2 before the rows are
        // added.
        if (viewModel.isRefresh) viewModel.pn = 1 else viewModel.pn++

        val positionStart: Int = if (viewModel.pn == 1) {
            viewModel.mList.clear()
            folderAdapter.notifyDataSetChanged()
            0
        } else {
            viewModel.mList.size
        }
        run {
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).closeHeaderOrFooter()

        }

        // A null tempList throws here, and an empty one adds nothing.
        if (tempList!!.isNotEmpty()) {
            viewModel.mList += tempList
            folderAdapter.notifyItemRangeInserted(positionStart, tempList.size)
        }

        if (viewModel.mList.isEmpty()) {
            loadHelperView.loadEmptyFloderList()
            loadHelperView.setVisibility(View.VISIBLE)
            findViewById<RecyclerView>(R.id.recyclerView).setVisibility(View.GONE)
        } else {
            loadHelperView.setVisibility(View.GONE)
            findViewById<RecyclerView>(R.id.recyclerView).setVisibility(View.VISIBLE)
        }

        // Load more stays enabled only while fewer rows are shown than fileCount. For example,
        // with 40 of 45 loaded it stays on.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(viewModel.mList.size < viewModel.fileCount)

        return
    }

    private fun getFloderFailed() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).closeHeaderOrFooter()

        // If rows are already shown, a failed page keeps them and only closes the refresh header
        // or footer.
        if (viewModel.mList.isEmpty()) {
            loadHelperView.loadErrorFolderList()
            loadHelperView.setVisibility(View.VISIBLE)
            findViewById<RecyclerView>(R.id.recyclerView).setVisibility(View.GONE)
        }
    }

    override fun onBackPressed() {
        // Each back press goes up one folder while backParentPath returns true. At the root it
        // falls through and leaves the screen.
        if (viewModel.webFileMap.backParentPath()) {
            val filePathSnapshot = viewModel.webFileMap.currentFolderSnapshot
            recoveryFolderSnapshot(filePathSnapshot)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Restores a folder from its saved snapshot with no network call. It sets the empty or list
     * view, closes the refresh indicator, sets load more from fileCount and rebuilds the
     * breadcrumbs.
     */
    internal fun recoveryFolderSnapshot(filePathSnapshot: WebFileMap.FolderSnapshot<FileBean>) {
        viewModel.updateFolderSnapshot(filePathSnapshot)

        if (viewModel.mList.isEmpty()) {
            loadHelperView.loadEmptyFileList()
            loadHelperView.setVisibility(View.VISIBLE)
            findViewById<RecyclerView>(R.id.recyclerView).setVisibility(View.GONE)
        } else {
            folderAdapter.notifyDataSetChanged()
            loadHelperView.setVisibility(View.GONE)
            findViewById<RecyclerView>(R.id.recyclerView).setVisibility(View.VISIBLE)
        }

        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).closeHeaderOrFooter()
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(viewModel.mList.size < viewModel.fileCount)

        viewModel.filePathList.clear()
        viewModel.filePathList += viewModel.webFileMap.floderPathList

        filePathAdapter.notifyDataSetChanged()

        // The snapshot is applied a second time and the list is redrawn. The check below only
        // shows the list; an empty folder keeps the empty view set earlier.
        viewModel.updateFolderSnapshot(filePathSnapshot)
        folderAdapter.notifyDataSetChanged()

        if (viewModel.mList.isNotEmpty()) {
            loadHelperView.setVisibility(View.GONE)
            findViewById<RecyclerView>(R.id.recyclerView).setVisibility(View.VISIBLE)
        }
    }



    /**
     * A null bean means the root. Otherwise the folder in bean becomes the next level of the path.
     */
    internal fun enterFolder(bean: FileBean? = null) {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).scrollTo(0, 0)

        //进入子目录时，将当前目录状态保存
        if (bean == null) {
            viewModel.webFileMap.createRootPath()
        } else {
            // The current folder's state is saved into webFileMap before moving down, so back or a
            // breadcrumb tap can restore it later.
            viewModel.webFileMap.createNextFolder(bean, viewModel.getFolderSnapshot())
        }

        // The view model now holds the new folder's snapshot, and mList and fileCount follow it.
        viewModel.updateFolderSnapshot(viewModel.webFileMap.currentFolderSnapshot)

        viewModel.filePathList.clear()
        viewModel.filePathList += viewModel.webFileMap.floderPathList

        filePathAdapter.notifyDataSetChanged()


        //自动刷新目录
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }
}
