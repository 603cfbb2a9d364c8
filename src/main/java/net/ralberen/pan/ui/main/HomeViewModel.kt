/*
 * Backs the home screen with a paged list of file log entries and the current user's profile
 * fields for data binding. getDataList loads one page into tempList and reports the outcome
 * through listState. afterInited starts two lifecycle-bound sources: the stored current user,
 * which refreshes nickName, memberLevel and signature on each emission, and a single version
 * lookup. filedStats fetches one file's details and writes them back into the caller's bean.
 */
package net.ralberen.pan.ui.main

import androidx.databinding.Bindable
import androidx.databinding.InverseMethod
import com.zenrofen.base.AppConfig
import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.net.BList
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import net.ralberen.pan.BR
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.bean.FileDetail
import net.ralberen.pan.bean.VersionBean
import net.ralberen.pan.common.helper.observe
import net.ralberen.pan.data.db.AppDataBase
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.ui.file.base.BaseFileViewModel
import net.ralberen.pan.utils.ResourseTransformUtils

class HomeViewModel : BaseFileViewModel<FileBean>() {
    /**
     * Holds the count from the last successful page response and keeps its old value when a
     * response has no data.
     */
    var totalFileLogCount = 0

    @get:Bindable
    var nickName = "用户名"
        set(value) {
            // Each bindable setter notifies only on a real change, so repeated user emissions with
            // equal values cause no rebinding.
            if (field!=value){
                field = value
                notifyPropertyChanged(BR.nickName)
            }
        }

    @get:Bindable
    var memberLevel = -1
        set(value) {
            if (field!=value){
                field = value
                notifyPropertyChanged(BR.memberLevel)
            }
        }

    @InverseMethod("memberLevelIcon")
    fun memberLevelIcon(memberLevel:Int) = ResourseTransformUtils.getMemberIcon(memberLevel)

    @InverseMethod("memberLevelDesc")
    fun memberLevelDesc(memberLevel:Int) = ResourseTransformUtils.getMemberDesc(memberLevel)

    @get:Bindable
    var signature = "欢迎使用示例网盘！"
        set(value) {
            if (field!=value){
                field = value
                notifyPropertyChanged(BR.signature)
            }
        }

    @get:Bindable
    var versionBean:VersionBean? = VersionBean()
        set(value) {
            if (field!=value){
                field = value
                notifyPropertyChanged(BR.versionBean)
            }
        }

    /**
     * tempList is cleared before the request, so after a failure it stays empty while listState
     * becomes -1.
     */
    override fun getDataList(pn: Int) {
        tempList.clear()
        // doOnNext comes before ioToUi, so every entry is run through adapterHomeLog before the
        // subscriber sees it.
        AppRetrofit.fileApi.getHomeFileLog(pn,AppConfig.ps).doOnNext {
            it.data?.data?.forEach {fileBean->
                fileBean.adapterHomeLog()
            }
        }.ioToUi().bindLifecycle(lifecycleOwner).subscribe(object : BaseNetRes<BResult<BList<FileBean>>>(ReqConfig()){
            override fun onSuccess(response: BResult<BList<FileBean>>) {
                response.data?.data?.apply {
                    // While select-all is on, each newly loaded page is marked selected too, so
                    // the selection also covers pages that arrive later.
                    if (isSelectAll){
                        forEach {folder->
                            folder.isSelected = true
                        }
                    }
                    tempList.addAll(this)
                }
                response.data?.let { totalFileLogCount = it.count }
                // 1 marks a loaded page and -1 marks a failed one.
                listState = 1
            }

            override fun onError(msg: String) {
                super.onError(msg)
                listState = -1
            }
        })
    }

    override fun afterInited() {
        super.afterInited()
        AppDataBase.db.userDao.getCurrentUser().observe(lifecycleOwner,{
            nickName = it.nickname
            memberLevel = it.level_id
            // A null, empty or whitespace-only signature falls back to the default greeting.
            signature = it.signature.run {
                if (this.isNullOrBlank()){
                    "欢迎使用示例网盘！"
                }else{
                    this
                }
            }
        })
        AppRetrofit.accountApi.aboutVersion().ioToUi().bindLifecycle(lifecycleOwner).subscribe({
            versionBean = it
        },{
            // On failure the field is null rather than the initial empty VersionBean.
            versionBean = null
        })
    }

    /**
     * Mutates the passed bean in place and calls success only when both data and fileInfo are
     * present; no onError override is given, so success is never called on failure.
     */
    fun filedStats(fileBean: FileBean,success:(fileBean:FileBean)->Unit){
        AppRetrofit.fileApi.getFileDetail(fileBean.id).ioToUi().bindLifecycle(lifecycleOwner)
            .subscribe(object : BaseNetRes<BResult<FileDetail>>(ReqConfig(progress)){
                override fun onSuccess(response: BResult<FileDetail>) {
                    response.data?.fileInfo?.apply {
                        fileBean.file_type = file_type
                        fileBean.length = this.length
                        success(fileBean)
                    }
                }
            })
    }
}
