/*
 * Backs a screen for one file that the app cannot show inline: it either opens a copy already
 * downloaded through Aria or downloads the file and then opens it. setData reads a FileBean from
 * the intent, fills the bound name, icon and button text, and looks for a completed Aria task
 * whose extend-field JSON carries this file's id. fileBtnCommand opens that local file when
 * isDownLoad is true; otherwise it hands its context to downLoadCommand. downLoadCommand asks the
 * server for a URL and creates an Aria task tagged with the id. Aria callbacks pass through
 * updateTaskItem, which sets isDownLoad when the matching task completes. The instance registers
 * with Aria in init and unregisters in onCleared.
 */
package net.ralberen.pan.ui.file.other

import android.content.Intent
import android.util.ArrayMap

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadTask
import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.binding.command.BaseCommandWithContext
import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.json.JsonHelper
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import com.zenrofen.base.net.interceptor.CookiesManager
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.formatFileSize
import com.zenrofen.base.utils.post
import com.zenrofen.base.utils.extend.command
import com.zenrofen.base.utils.extend.commandWithContext
import com.zenrofen.base.utils.extend.logI

import java.io.File

import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.common.helper.FileHelper
import net.ralberen.pan.common.helper.downloadPathByFileName
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.data.HttpResult
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.data.net.DataRepository
import net.ralberen.pan.model.messageEvent.DeleteFileEvent
import net.ralberen.pan.model.messageEvent.TrashFileEvent
import net.ralberen.pan.utils.ResourseTransformUtils
import net.ralberen.pan.utils.getBeforeRunningTaskLength

class OtherFormatViewModel : BaseViewModel() {

    /**
     * URL of the Aria task tagged with this file's id. It stays empty until updateTaskItem first
     * finds such a task, and is then used to pick out this file's callbacks.
     */
    private var downLoadUrl: String = ""
    /**
     * Must be assigned by setData before any command, the isDownLoad setter or an Aria callback
     * reads it.
     */
    lateinit var fileBean: FileBean

    /**
     * Acts only on a real change, so repeated completion callbacks do not run the open step again.
     * It is not bindable; the view sees the state only through fileBtnDesc.
     */
    var isDownLoad: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                if (value) {
                    fileBtnDesc = "已下载，选择打开方式"
                    // For documents the open step runs as soon as the download finishes. It opens
                    // the file only if fileBtnCommand already holds a context, but it still hides
                    // progress and closes the page.
                    if(fileBean.isDoc){
                        fileBtnCommand.execute(null)
                    }
                } else {
                    fileBtnDesc =
                        "共${formatFileSize(fileBean.length, 2)}" + ",继续下载"
                    downLoadCommand.setEnable(true)
                }
            }
        }

    /**
     * Set from fileBean.isDoc in setData.
     */
    @get:Bindable
    var transparentMode: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.transparentMode)
            }
        }

    /**
     * The only value ever posted is true: after a document is handed to the viewer, or when its
     * URL request fails.
     */
    val closePage: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    @get:Bindable
    var fileIconRes: Int = R.drawable.fi_default
        set(value) {
            if (field != value) {
                field = value;notifyPropertyChanged(BR.fileIconRes)
            }
        }

    @get:Bindable
    var fileName = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.fileName)
            }
        }

    @get:Bindable
    var fileOpenDesc = "暂时不能打开该格式"
        set(value) {
            if (field != value) {
                field = value;notifyPropertyChanged(BR.fileOpenDesc)
            }
        }

    @get:Bindable
    var fileBtnDesc = ""
        set(value) {
            if (field != value) {
                field = value;notifyPropertyChanged(BR.fileBtnDesc)
            }
        }

    val fileBtnCommand: BaseCommandWithContext<Any> by lazy {
        commandWithContext<Any> {
            if (isDownLoad) {
                // A task matches when its extend field parses as a map whose "fileId" equals
                // fileBean.id. For example, str {"fileId":"42",...} matches id "42". A null or
                // unparsable str yields "", which matches no real id.
                Aria.download(this).allCompleteTask.first {
                    var fileId = ""
                    it.str?.apply {
                        fileId = JsonHelper.tryConvertJsonToObject(this, ArrayMap::class.java)
                            ?.get("fileId") as String? ?: ""
                    }
                    fileId == fileBean.id
                }.apply {
                    val path = filePath
                    ctx?.apply {
                        // Documents go to the in-app viewer and other files to the system.
                        if(fileBean.isDoc){
                            FileHelper.openDocOnApp(this, path)
                        }else{
                            FileHelper.openFileOnSys(this, path)
                        }
                    }
                    // For documents, the progress shown by downLoadCommand is cleared and the page
                    // is closed once the file is handed over.
                    if(fileBean.isDoc){
                        progress.postValue(false)
                        closePage.postValue(true)
                    }
                }
            } else {
                // The download command is bound to no view, so it gets this command's context.
                downLoadCommand.setContext(ctx)
                downLoadCommand.execute(null)
            }
        }
    }

    //从网络下载
    val downLoadCommand: BaseCommandWithContext<Any> by lazy {
        commandWithContext<Any> {
            // When Aria reports three or more tasks before the running state, this shows a toast
            // and starts nothing, which caps this kind of download at three.
            if (Aria.download(this@OtherFormatViewModel).getBeforeRunningTaskLength() >= 3) {
                toast("只能同时下载3个文件，请移除后重试");
                return@commandWithContext
            }
            if(fileBean.isDoc){
                progress.postValue(true)
            }
            //下载任务的扩展字段
            val manager = CookiesManager(ctx?.applicationContext!!)
            val cookies = manager.cookies
            val cookiesString = StringBuilder()
            cookies.forEach {
                cookiesString.append(it.name()).append("=").append(it.value())
                    .append(";")
            }
            val cookieHeader = cookiesString.toString()
            // The map is serialized into the task's extend field. setData, fileBtnCommand,
            // deleteFile and updateTaskItem later find the task by its "fileId" key. "docPreview"
            // is added only for documents.
            val map = mutableMapOf<String,String>()
            map["Cookie"] = cookieHeader
            map["fileId"] = fileBean.id
            if(fileBean.isDoc){
                map["docPreview"] = "yes"
            }
            val exData = JsonHelper.tryConvertObjectToJson(map)
            launchUI {
                //从服务端请求url
                val id = fileBean.id
                var response: HttpResult<*>
                // Documents and other files use different URL requests.
                if (fileBean.isDoc) {
                    response = DataRepository.getDownloadDocUrl(id)
                } else {
                    response = DataRepository.getDownloadUrl(id)
                }
                if (response.isSuccess()) {
                    val option = HttpOption()
                    option.addHeader("Cookie", cookieHeader)
                    // If the response carries no url, no task is created.
                    val url = response.response?.data?.url
                    url?.apply {
                        Aria.download(this@launchUI).load(url)
                            .option(option)
                            .setExtendField(exData)
                            .setFilePath(
                                (fileBean.file_name ?: this).downloadPathByFileName
                            )
                            .create()
                    }
                } else {
                    // The server message is shown only when one exists. For documents, progress is
                    // hidden and the page is closed.
                    response.response?.msg?.let { toast(it) }
                    if(fileBean.isDoc){
                        progress.postValue(false)
                        closePage.postValue(true)
                    }
                }
            }
        }
    }

    val deleteCommand: BaseCommand<Any> by lazy {
        command<Any> {
            // Posts a DeleteFileEvent on the "OtherFormat" channel. This command deletes nothing
            // itself.
            LiveDataEventBus.post(DeleteFileEvent(), "OtherFormat")
        }
    }

    /**
     * Both commands stay disabled until setData has loaded the file. Registering lets Aria deliver
     * the annotated callbacks below to this instance.
     */
    init {
        fileBtnCommand.setEnable(false)
        downLoadCommand.setEnable(false)
        Aria.download(this).register()
    }

    fun setData(intent: Intent) {
        fileBean = intent.getSerializableExtra("data") as FileBean
        transparentMode = fileBean.isDoc
        // This default text and the enabled download are set first. If a completed task is found,
        // the isDownLoad setter replaces the text with the downloaded label.
        fileBtnDesc =
            "共${formatFileSize(fileBean.length, 2)}" + ",继续下载"
        downLoadCommand.setEnable(true)
        //从本地查找下载过的文件
        isDownLoad = Aria.download(this).allCompleteTask?.any {
            var fileId = ""
            it.str?.apply {
                fileId =
                    JsonHelper.tryConvertJsonToObject(this, ArrayMap::class.java)?.get("fileId") as String? ?: ""
            }
            fileId == fileBean.id
        } ?: false
        fileName = "${fileBean.file_name}"
        // The icon is chosen from the file name.
        fileIconRes = ResourseTransformUtils.getDrawableResByReflectWithName(fileName)
        fileBtnCommand.setEnable(true)
    }

    fun deleteFile(isDeleteLocalFile: Boolean) {
        // Trashes this one file on the server. The bean is split into folder ids and file ids, so
        // one of the two lists is always empty.
        mutableListOf(fileBean).apply {
            AppRetrofit.fileApi.trashFile(
                this.filter { it.isFolder }.map { it.id },
                this.filter { !it.isFolder }.map { it.id })
                .doOnNext {
                    // When asked, the local copy is looked up by fileId in the completed tasks and
                    // removed from disk before the result reaches the UI. Only the file is
                    // deleted; the Aria task record stays.
                    if (isDeleteLocalFile) {
                        Aria.download(this@OtherFormatViewModel).allCompleteTask?.firstOrNull {
                            var fileId = ""
                            it.str?.apply {
                                fileId =
                                    JsonHelper.tryConvertJsonToObject(this, ArrayMap::class.java)?.get("fileId") as String? ?: ""
                            }
                            fileId == fileBean.id
                        }?.apply {
                            filePath?.let { File(it).delete() }
                        }
                    }
                }
                .ioToUi()
                .bindLifecycle(lifecycleOwner)
                .subscribe(object : BaseNetRes<BResult<String>>(ReqConfig(progress = progress)) {
                    override fun onSuccess(response: BResult<String>) {
                        toast("删除成功！")
                        LiveDataEventBus.post(TrashFileEvent())
                    }
                })
        }
    }


    /**
     * All four callbacks feed the task entity to updateTaskItem. The fail callback also accepts a
     * null task.
     */
    @Download.onTaskComplete
    fun taskDownloadComplete(task: DownloadTask) {
        updateTaskItem(task.entity)
        logI("Download taskComplete ${task.entity}")
    }

    @Download.onTaskFail
    fun taskDownloadFail(task: DownloadTask?) {
        logI("Download taskFail $task")
        task?.apply {
            updateTaskItem(this.entity)
        }
    }

    @Download.onTaskStop
    fun taskDownloadonStop(task: DownloadTask) {
        updateTaskItem(task.entity)
        logI("Download taskRunning ${task.entity.convertSpeed}  ${task.entity.speed}   ${task.entity.percent}")
    }

    @Download.onTaskRunning
    fun taskDownloadRunning(task: DownloadTask) {
        updateTaskItem(task.entity)
        logI("Download taskRunning ${task.entity.convertSpeed}  ${task.entity.speed}   ${task.entity.percent}")
    }

    /**
     * Resolves downLoadUrl from Aria's task list on first use. After that, only entities with that
     * URL change state, so callbacks for other files' tasks are ignored. A running entity sets
     * isDownLoad false (the "continue" text), and a completed one sets it true, which triggers the
     * setter's open step.
     */
    private fun updateTaskItem(entity: DownloadEntity?) {
        if (downLoadUrl.isNullOrEmpty()) {
            downLoadUrl = Aria.download(this).taskList?.firstOrNull {
                var fileId = ""
                it.str?.apply {
                    fileId = JsonHelper.tryConvertJsonToObject(this, ArrayMap::class.java)?.get("fileId") as String? ?: ""
                }
                fileId == fileBean.id
            }?.url ?: ""
        }
        if (downLoadUrl == entity?.url) {
            isDownLoad = entity?.isComplete ?: false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops Aria from calling back into the cleared instance.
        Aria.download(this).unRegister()
    }
}
