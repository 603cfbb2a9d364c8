/*
 * Fetches one page of files of a single type, copies it into the inherited tempList and records
 * the server's total in fileCount. listState becomes 1 after any successful response and -1 on
 * error.
 */
package net.ralberen.pan.ui.file.scan

import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.net.BList
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig

import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.ui.file.base.BaseFileViewModel

class DocumentScanFragmentViewModel : BaseFileViewModel<FileBean>() {

    var fileCount = 0

    override fun getDataList(pn: Int) {
        tempList.clear()
        AppRetrofit.fileApi.getFileListWithType(pn, file_type = "3").ioToUi().bindLifecycle(lifecycleOwner).subscribe(object :
            BaseNetRes<BResult<BList<FileBean>>>(ReqConfig()) {
            override fun onSuccess(response: BResult<BList<FileBean>>) {
                response.data?.let {
                    it.data?.let {
                        // Items are marked selected only while select-all is on, so pages loaded
                        // during select-all join the selection.
                        if(isSelectAll){
                            it.forEach{
                                it.isSelected = isSelectAll
                            }
                        }
                        tempList.addAll(it)
                    }
                    // Here `it` is the outer list wrapper again, so its count is saved even when
                    // the item list is null.
                    fileCount = it.count
                }
                listState = 1
            }

            override fun onError(msg: String) {
                super.onError(msg)
                listState = -1
            }
        })
    }
}
