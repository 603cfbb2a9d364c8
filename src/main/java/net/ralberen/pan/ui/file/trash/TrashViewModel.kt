/*
 * Loads one page of trashed files into the base trash view model's shared state. Each call empties
 * tempList and requests page pn. It then appends the fetched beans, records the total in
 * fileCount, and sets listState to 1 on success or -1 on error.
 */
package net.ralberen.pan.ui.file.trash

import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.net.BList
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig

import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.ui.file.base.BaseTrashViewModel

class TrashViewModel : BaseTrashViewModel<FileBean>() {

    /**
     * Total count from the last response that carried data; it keeps its previous value when
     * response.data is null.
     */
    var fileCount = 0

    override fun getDataList(pn: Int) {
        // Cleared before the request so that, once listState changes, tempList holds only this
        // page's beans.
        tempList.clear()
        AppRetrofit.fileApi
            .getFileList(pn, nodeId = "trash")
            .ioToUi()
            .bindLifecycle(lifecycleOwner)
            .subscribe(object : BaseNetRes<BResult<BList<FileBean>>>(ReqConfig()) {
                override fun onSuccess(response: BResult<BList<FileBean>>) {
                    response.data?.let {
                        it.data?.let { data ->
                            if (isSelectAll) {
                                data.forEach { bean -> bean.isSelected = true }
                            }
                            tempList.addAll(data)
                        }
                        fileCount = it.count
                    }
                    // Set even when data is null, so a success with no body still reports 1 with
                    // nothing added to tempList.
                    listState = 1
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    listState = -1
                }
            })
    }

}
