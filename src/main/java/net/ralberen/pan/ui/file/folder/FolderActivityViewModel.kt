/*
 * Backs a folder-picking screen where the user chooses a target folder for moving or restoring a
 * set of selected files. nodeId names the folder in view. getDataList loads that folder's entries
 * into tempList and reports the outcome through listState. Snapshots save and restore pn,
 * fileCount and mList when the shown folder changes. initSelectFileList must run before moveFile
 * or reductionFile, since both read the lateinit selectFileList. Results go out through
 * LiveDataEventBus instead of being returned.
 */
package net.ralberen.pan.ui.file.folder

import android.content.Intent
import androidx.databinding.Bindable
import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import com.zenrofen.base.net.forapp.BFolderList
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.post
import net.ralberen.pan.BR
import net.ralberen.pan.base.BaseListViewModel
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.model.messageEvent.FileAddedEvent
import net.ralberen.pan.model.messageEvent.FolderOpEvent
import net.ralberen.pan.ui.file.data.WebFileMap

class FolderActivityViewModel : BaseListViewModel<FileBean>() {
    val webFileMap by lazy { WebFileMap<FileBean>() }
    val filePathList = mutableListOf<FileBean>()
    var nodeId = WebFileMap.ROOTPATH
    var fileCount = 0
    /**
     * Reading this before initSelectFileList throws UninitializedPropertyAccessException.
     */
    lateinit var selectFileList: List<FileBean>
    /**
     * Holds TYPE_MOVE or TYPE_REDUCTION from the end of this file; only 2 switches the label to
     * the restore wording.
     */
    var type = 1
    @Bindable
    var opDesc: String = ""
        set(value) {
            // Notify only on a real change, so bound views are not refreshed needlessly.
            if (field != value) {
                field = value
                // data binding id of opDesc
                notifyPropertyChanged(BR.opDesc)
            }
        }

    fun getFolderSnapshot(): WebFileMap.FolderSnapshot<FileBean> {
        // Captures the current page number, total count and loaded entries of the folder being
        // shown.
        return WebFileMap.createFolderSnapshot<FileBean>(pn, fileCount, mList)
    }

    fun updateFolderSnapshot(folderSnapshot: WebFileMap.FolderSnapshot<FileBean>) {
        // Restores a folder's state wholesale, replacing the contents of mList in place.
        nodeId = folderSnapshot.nodeId
        pn = folderSnapshot.pn
        fileCount = folderSnapshot.fileCount
        mList.clear()
        mList.addAll(folderSnapshot.fileList)
    }

    fun initSelectFileList(intent: Intent) {
        type = intent.getIntExtra("type", 1)
        // Unchecked cast: the "data" extra must be a serializable list of FileBean. type defaults
        // to 1 when the extra is absent.
        selectFileList = intent.getSerializableExtra("data") as List<FileBean>
        val opStr = if (type == 2) {
            "还原"
        } else {
            "移动"
        }
        // For example, type 2 with three selected items gives "还原(3)".
        opDesc = "$opStr(${selectFileList.size})"
    }

    override fun getDataList(pn: Int) {
        // Cleared first so an empty or failed response leaves no stale entries. listState 1 marks
        // success and -1 marks failure.
        tempList.clear()
        AppRetrofit.fileApi
                .getFolderList(pn, folderId = nodeId)
                .ioToUi()
                .bindLifecycle(lifecycleOwner)
                .subscribe(object : BaseNetRes<BResult<BFolderList<FileBean>>>(ReqConfig()) {
                    override fun onSuccess(t: BResult<BFolderList<FileBean>>) {
                        t.data?.let {
                            // fileCount stores the total reported by the server, separate from the
                            // page entries added below.
                            fileCount = it.count
                            if (it.listData != null) {
                                tempList.addAll(it.listData!!)
                            }
                        }
                        listState = 1
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        listState = -1
                    }
                })
    }

    fun newFolder(folderName: String) {
        AppRetrofit.fileApi
                .createOrRenameFolder(folderName, parentId = nodeId.takeIf { it != "-1" } ?: "0")
                .ioToUi()
                .bindLifecycle(lifecycleOwner)
                .subscribe(object : BaseNetRes<BResult<String>>(ReqConfig(progress)) {
                    override fun onSuccess(t: BResult<String>) {
                        // The new folder is not added to mList here; listeners learn of it through
                        // the event bus.
                        LiveDataEventBus.post(FileAddedEvent(3, nodeId))
                    }
                })
    }

    fun moveFile() {
        AppRetrofit.fileApi
                .moveFile(selectFileList.filter { true == it.isFolder }.map { it.id },
                        selectFileList.filter { false == it.isFolder }.map { it.id },
                        nodeId)
                .ioToUi()
                .bindLifecycle(lifecycleOwner)
                .subscribe(object : BaseNetRes<BResult<String>>(ReqConfig(progress)) {
                    override fun onSuccess(t: BResult<String>) {
                        LiveDataEventBus.post<FolderOpEvent>(FolderOpEvent())
                    }
                })
    }

    fun reductionFile() {
        AppRetrofit.fileApi
                .restoreFile( selectFileList.filter { true == it.isFolder }.map { it.id },
                        selectFileList.filter { false == it.isFolder }.map { it.id },
                        nodeId)
                .ioToUi()
                .bindLifecycle(lifecycleOwner)
                .subscribe(object : BaseNetRes<BResult<String>>(ReqConfig(progress)) {
                    override fun onSuccess(t: BResult<String>) {
                        LiveDataEventBus.post<FolderOpEvent>(FolderOpEvent())
                    }
                })
    }
}

/**
 * Values read from the "type" extra in initSelectFileList.
 */
const val TYPE_MOVE = 1
const val TYPE_REDUCTION = 2
