/*
 * Loads a paged list of remote files for one folder, chosen by nodeId, requesting each page from
 * the file API with the current sort tag. getDataList refills tempList and reports the outcome
 * through listState. folderSnapshot and updateFolderSnapshot save and restore the page number,
 * count and loaded items, so a listing can be swapped out and brought back. A separate version
 * request sets homeTip, which drives the bindable tip panel fields.
 */
package net.ralberen.pan.ui.main

import androidx.databinding.Bindable
import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.net.BList
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import com.zenrofen.base.utils.extend.commandWithContext
import net.ralberen.pan.BR
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.bean.VersionBean
import net.ralberen.pan.common.helper.AppRouter
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.ui.file.base.BaseFileViewModel
import net.ralberen.pan.ui.file.data.WebFileMap
import net.ralberen.pan.ui.file.filter.FileFilter

class WebFileViewModel : BaseFileViewModel<FileBean>() {

    /**
     * Server-reported total for the current folder, saved in snapshots alongside pn.
     */
    var fileCount: Int = 0
    /**
     * Only a non-null tip with code 1 shows the panel and copies its msg; otherwise the panel
     * hides and the old message stays.
     */
    var homeTip: VersionBean.HomeTip? = null
        set(value) {
            field = value
            if (field!=null && field!!.code==1) {
                tipPannelVisiable=true
                tipPannelMessage=field!!.msg
            } else {
                tipPannelVisiable=false
            }

        }
    @Bindable
    var tipPannelVisiable = false
        set(value) {
            // Skips the binding notification when the value is unchanged.
            if (field != value) {
                field = value
                // data binding id of tipPannelVisiable
                notifyPropertyChanged(BR.tipPannelVisiable)
            }

        }

    val fileFilter by lazy {
        FileFilter()
    }
    val filePathList: MutableList<FileBean> = ArrayList()
    val webFileMap by lazy { WebFileMap<FileBean>() }

    var nodeId: String = "-1"
    @Bindable
    var tipPannelMessage: String? = ""
        set(value) {
            if (field != value) {
                field = value
                // data binding id of tipPannelMessage
                notifyPropertyChanged(BR.tipPannelMessage)
            }

        }
    val tipPannelCommand by lazy {
        // Opens the tip url through AppRouter only if homeTip and its url are non-null and the url
        // is non-empty; otherwise it does nothing.
        commandWithContext<Any> {
            homeTip?.let {
                it.url?.let {
                    it.takeIf { !it.isEmpty() }?.let {
                        ctx!!.startActivity(AppRouter.getIntent(it, ctx!!))
                    }
                }
            }
        }
    }

    override fun getDataList(pn: Int) {
        // Cleared first so a page never mixes with a previous request's items.
        tempList.clear()

        AppRetrofit.fileApi
            .getFileList(pageStart = pn, nodeId = nodeId, filterOrderBy = fileFilter.fileSort.serverTag)
            .ioToUi()
            .bindLifecycle(lifecycleOwner)
            .subscribe(object : BaseNetRes<BResult<BList<FileBean>>>(ReqConfig()) {

                override fun onSuccess(response: BResult<BList<FileBean>>) {
                    response.data?.let { bList ->
                        bList.data?.let { list ->
                            if (isSelectAll) {
                                // While select-all is on, newly loaded items arrive already
                                // selected.
                                list.forEach { it.isSelected = true }
                            }
                            tempList.addAll(list)
                        }
                        // Updated only when response.data is non-null; otherwise the old count
                        // stays.
                        fileCount = bList.count
                    }
                    // Set even when data is null, so an empty response counts as success.
                    listState = 1
                }

                override fun onError(msg: String) {
                    super.onError(msg)

                    listState = -1
                }
            })
    }
    /**
     * Built fresh on each read from the current pn, fileCount and mList.
     */
    val folderSnapshot: WebFileMap.FolderSnapshot<FileBean>
        get() = WebFileMap.createFolderSnapshot(pn, fileCount, mList)

    /**
     * Restores state and replaces mList without making any request.
     */
    fun updateFolderSnapshot(folderSnapshot: WebFileMap.FolderSnapshot<FileBean>) {
        nodeId = folderSnapshot.nodeId
        pn = folderSnapshot.pn
        fileCount = folderSnapshot.fileCount

        mList.clear()
        mList.addAll(folderSnapshot.fileList)
    }

    fun getTipData(){
        AppRetrofit.accountApi
            .aboutVersion()
            .ioToUi()
            .bindLifecycle(lifecycleOwner)
            .subscribe { bean ->
                homeTip = bean.home_tip
            }
    }

    fun clear(){
        // Lets callers run onCleared directly.
        onCleared()
    }

}
