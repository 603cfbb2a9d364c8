/*
 * Runs network actions on the selected file items: renaming, moving to trash, and removing log
 * entries. The selection is read from each item's isSelected flag. Each request goes through
 * ioToUi, is bound to lifecycleOwner and shows progress. On success it posts an event on
 * LiveDataEventBus so that other screens can refresh. Here selectCount is a plain field that is
 * never recounted, so callers must keep it matching the list for isSelectAll to be right.
 */
package net.ralberen.pan.ui.file.base

import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.getFileNameSuffix
import com.zenrofen.base.utils.post

import net.ralberen.pan.base.BaseListViewModel
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.model.messageEvent.RemoveFileLogEvent
import net.ralberen.pan.model.messageEvent.ReNameFileEvent
import net.ralberen.pan.model.messageEvent.TrashFileEvent

abstract class BaseFileViewModel<T : FileBean> : BaseListViewModel<T>() {

    var selectCount = 0

    fun getSelectedFile(): List<T> {
        return mList.filter {
            it.isSelected
        }
    }
    val isSelectAll: Boolean
        get() = mList.size > 0 && mList.size == selectCount

    fun reName(name: String) {
        val selectedFile = getSelectedFile()
        // Rename needs exactly one selected item; with zero or several selected, no request is
        // sent.
        if (selectedFile.size == 1) {
            val file = selectedFile[0]
            val task = if (file.isFolder) {
                AppRetrofit.fileApi.reNameFolder(file.id, name)
            } else {
                AppRetrofit.fileApi.reNameFile(file.id, name)
            }
            ioToUi(task)
                    .bindLifecycle(lifecycleOwner)
                    .subscribe(object : BaseNetRes<BResult<String>>(ReqConfig(progress)) {
                        override fun onSuccess(response: BResult<String>) {

                            if (file.isFolder) {
                                // The local item changes only after the server confirms, so a
                                // failed request keeps the old name.
                                file.folder_name = name
                            } else {
                                // The name given by the user gets no extension of its own: the
                                // suffix taken from the old file_name is appended after a dot.
                                file.file_name = name + "." + getFileNameSuffix(file.file_name)
                            }
                            // 重命名成功
                            LiveDataEventBus.post(ReNameFileEvent(file))
                        }

                    })
        }
    }

    fun trashFile() {
        val selectedFile = getSelectedFile()

        // Folders and files are sent as two separate id lists in one request; with nothing
        // selected, both lists are empty and the request still goes out.
        ioToUi(AppRetrofit.fileApi.trashFile(
                selectedFile.filter { it.isFolder }.map { it.id },
                selectedFile.filter { !it.isFolder }.map { it.id }
        )
        )
                .bindLifecycle(lifecycleOwner)
                .subscribe(object : BaseNetRes<BResult<String>>(ReqConfig(progress)) {
                    override fun onSuccess(response: BResult<String>) {

                        // 删除成功
                        LiveDataEventBus.post(TrashFileEvent())
                        toast("删除成功！")
                    }
                })
    }

    fun removeFileLog(isAll: Boolean) {
        // With isAll, an empty id list is sent; otherwise the file_id of each selected item is
        // sent, not its id.
        val selectedFile = if (isAll) listOf() else getSelectedFile().map { it.file_id }

        // Returns without a request when there is nothing to remove: an empty list for isAll, or
        // an empty selection otherwise.
        if (isAll && mList.isEmpty()) {
            return
        } else if (!isAll && selectedFile.isEmpty()) {
            return
        }
        ioToUi(AppRetrofit.fileApi.removeFileLog(selectedFile)
        )
                .bindLifecycle(lifecycleOwner)
                .subscribe(object : BaseNetRes<BResult<Any>>(ReqConfig(progress)) {
                    override fun onSuccess(response: BResult<Any>) {

                        // 删除成功
                        LiveDataEventBus.post(RemoveFileLogEvent(isAll = isAll))
                        toast("删除成功！")
                    }
                })
    }

    fun removeFileLog(position: Int) {
        // The position indexes mList directly, so it must be in range; the same position is
        // carried in the posted event.
        ioToUi(AppRetrofit.fileApi.removeFileLog(listOf(mList[position].file_id))
        )
                .bindLifecycle(lifecycleOwner)
                .subscribe(object : BaseNetRes<BResult<Any>>(ReqConfig(progress)) {
                    override fun onSuccess(response: BResult<Any>) {

                        // 删除成功
                        LiveDataEventBus.post(RemoveFileLogEvent(position))
                        toast("删除成功！")
                    }
                })
    }
}
