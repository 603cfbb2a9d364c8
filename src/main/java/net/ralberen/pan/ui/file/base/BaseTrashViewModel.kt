/*
 * Runs trash actions on the FileBean items held in mList. deleteFile and reductionFile send the
 * selected items to the file API, split into folder ids and file ids. On success they remove those
 * items from mList and post a TrashNotifyCmdEvent. clearAllFile asks the API to remove everything
 * and posts a ClearFileEvent. Each request runs through ioToUi, is bound to lifecycleOwner and
 * shows progress through ReqConfig.
 */
package net.ralberen.pan.ui.file.base

import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.post
import net.ralberen.pan.base.BaseListViewModel
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.model.messageEvent.ClearFileEvent
import net.ralberen.pan.model.messageEvent.TrashNotifyCmdEvent

abstract class BaseTrashViewModel<T : FileBean> : BaseListViewModel<T>() {

    //选择模式的选择数
    var selectCount = 0

    /**
     * This is recomputed on every read by filtering mList on isSelected, so it follows the flags
     * and not selectCount.
     */
    val selectedFile
        get() = mList.filter { it.isSelected }

    //是否完全选择
    // An empty list never counts as fully selected. The check uses selectCount, not selectedFile,
    // so selectCount must be kept in step with the flags.
    val isSelectAll: Boolean
        get() = mList.size > 0 && mList.size == selectCount

    fun deleteFile() {
        // The list is read once, so the ids sent and the items removed on success are the same
        // list even if flags change while the request runs.
        val selectedFile = selectedFile
        AppRetrofit.fileApi
            .deleteFile(selectedFile.filter { it.isFolder }.map { it.id }, selectedFile.filter { !it.isFolder }.map { it.id })
            .ioToUi().bindLifecycle(lifecycleOwner)
            .subscribe(object : BaseNetRes<BResult<String>>(ReqConfig(progress)) {
                override fun onSuccess(response: BResult<String>) {
                    mList.removeAll(selectedFile)
                    LiveDataEventBus.post(TrashNotifyCmdEvent())
                }
            })
    }

    fun clearAllFile() {
        AppRetrofit.fileApi
            .removeAllFile()
            .ioToUi().bindLifecycle(lifecycleOwner)
            .subscribe(object : BaseNetRes<BResult<String>>(ReqConfig(progress)) {
                override fun onSuccess(response: BResult<String>) {
                    // mList is not changed here; only the event is posted.
                    LiveDataEventBus.post(ClearFileEvent())
                }
            })
    }

    fun reductionFile() {
        val selectedFile = selectedFile
        // This uses the same folder and file id split as deleteFile, and the third argument is
        // passed as an empty string.
        AppRetrofit.fileApi
            .restoreFile(selectedFile.filter { it.isFolder }.map { it.id }, selectedFile.filter { !
                it.isFolder }.map { it.id }, "")
            .ioToUi().bindLifecycle(lifecycleOwner)
            .subscribe(object : BaseNetRes<BResult<String>>(ReqConfig(progress)) {
                override fun onSuccess(response: BResult<String>) {
                    mList.removeAll(selectedFile)
                    LiveDataEventBus.post(TrashNotifyCmdEvent())
                }
            })
    }
}
