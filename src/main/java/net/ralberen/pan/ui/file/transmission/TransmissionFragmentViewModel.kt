/*
 * Keeps the transfer list for one direction in step with the Aria task manager. loadData builds
 * two groups from the tasks Aria has stored: unfinished tasks first, finished tasks second. Before
 * that, it resets completed uploads whose server response was not a success. Every Aria callback
 * then goes through updateTaskItem, which adds, moves or drops the row whose key matches and posts
 * a NotifyDataEvent so the screen refreshes. Callbacks are registered in init and unregistered in
 * onCleared, and loadData must fill the groups before any callback arrives.
 */
package net.ralberen.pan.ui.file.transmission

import android.text.TextUtils
import android.util.ArrayMap
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import com.arialyy.annotations.Download
import com.arialyy.annotations.Upload
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.AbsNormalEntity
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.download.m3u8.M3U8VodOption
import com.arialyy.aria.core.download.target.HttpNormalTarget
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.core.task.UploadTask
import com.zenrofen.base.binding.adapter.binder.ItemTemplate
import com.zenrofen.base.binding.adapter.binder.ItemTemplateSectioned
import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.binding.command.BaseCommandWithContext
import com.zenrofen.base.json.JsonHelper
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.extend.logI
import com.zenrofen.base.utils.post
import net.ralberen.pan.BR
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.model.bean.CommonAnyResponseBean
import net.ralberen.pan.model.messageEvent.NotifyDataEvent
import net.ralberen.pan.ui.file.base.MyITsMergeHandler
import net.ralberen.pan.utils.getBeforeRunningTaskLength

/**
 * transmissiontype is fixed for the model's life. 1 registers download callbacks and 2 registers
 * upload callbacks. In loadData and the list helpers, any value other than 1 reads the upload
 * side.
 */
class TransmissionFragmentViewModel(val transmissiontype: Int) : BaseViewModel() {

    /**
     * updateTaskItem recomputes this on each download callback. The setter calls
     * onIsHaveRunningTask only when the value actually flips, so a stream of progress callbacks
     * does not repeat the notification.
     */
    var isHaveRunningTask: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                onIsHaveRunningTask?.invoke(field)
            }
        }
    var onIsHaveRunningTask: ((Boolean) -> Unit)? = null

    /**
     * Raises BR.selectedCount for data binding only when the count changes.
     */
    @Bindable
    var selectedCount: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.selectedCount)
            }
        }

    /**
     * After loadData this holds exactly two groups: index 0 for unfinished rows and index 1 for
     * finished rows. updateTaskItem depends on that order.
     */
    val itemSource: ObservableArrayList<ItemTransmissionWithGroupViewModel> by lazy { ItemSourceProvider() }
    val swipeMenuTemplate: ItemTemplate<Any> by lazy { SwipeMenuTemplateProvider() }
    val itemTemplate: ItemTemplateSectioned<ItemTransmissionWithGroupViewModel, ItemTransmissionViewModel> by lazy { ItemTemplateProvider(this)() }
    val ItemCommand: BaseCommandWithContext<Any> by lazy { TransmissionFragmentViewModelItemCommandProvider() }
    val ItemOperationCommand: BaseCommand<ItemTransmissionViewModel> by lazy { TransmissionFragmentViewModelItemOperationCommandProvider(this)() }
    val ItemSwipeCommand: BaseCommand<Any> by lazy { TransmissionFragmentViewModelItemSwipeCommandProvider(this)() }
    val OperationAllCommand: BaseCommand<Any> by lazy { OperationAllCommandProvider(this)() }
    val SelectChangedCommand: BaseCommand<Any> by lazy { SelectChangedCommandProvider(this)() }
    val DelCommand: BaseCommand<Any> by lazy { TransmissionFragmentViewModelDelCommandProvider(this)() }

    init {
        if (transmissiontype == 1) {
            Aria.download(this).register()
        }
        if (transmissiontype == 2) {
            Aria.upload(this).register()
        }
    }

    internal fun setOption(target: HttpNormalTarget) {
        val entity = target.entity
        // For this task type, the M3U8 option takes the file size from the entity, turns off the
        // default conversion and merges the pieces with MyITsMergeHandler.
        if (entity.taskType == 7) {//判断是否为m3u8点播下载
            target.m3u8VodOption(
                M3U8VodOption()
                    .setFileSize(entity.fileSize)
                    .setUseDefConvert(false)
                    .setMergeHandler(MyITsMergeHandler())
            )
        } else {
            // entity.str holds a JSON object of headers, and only its Cookie entry is used;
            // {"Cookie":"a=1"} yields a=1. A null str, JSON that cannot be parsed or a missing key
            // leaves the cookie empty, and the Cookie header is still added with that empty value.
            val header = entity.str
            var cookie = ""
            if (header != null) {
                cookie =
                    JsonHelper.tryConvertJsonToObject(header, ArrayMap<String, String>().javaClass)?.get("Cookie")
                        ?: ""
            }

            val headerParam = HttpOption()
            headerParam.addHeader("Cookie", cookie)
            target.option(headerParam)
        }
    }

    fun loadData() {
        // Returns at once once the groups exist, so calling it again does not add a second pair of
        // groups.
        if (itemSource.isNotEmpty()) return
        // This runs for both directions. Each completed upload whose responseStr is non-empty and
        // either cannot be parsed or parses to a bean with isSuccess false is marked not complete,
        // given state 0 and saved. It is then read back as unfinished by getUnCompleteList below.
        Aria.upload(this).allCompleteTask?.filter {
            !it.responseStr.isNullOrEmpty()
        }?.filter {
            val bean = JsonHelper.tryConvertJsonToObject(it.responseStr, CommonAnyResponseBean::class.java)
            if (bean != null) {
                return@filter !bean.isSuccess
            }
            true
        }?.onEach {
            it.isComplete = false
            it.state = 0
            it.save()
        }

        // Both lists are read after the reset above, so reset uploads land in the unfinished
        // group.
        val unCompleteList = getUnCompleteList()
        val completeList = getCompleteList()
        // Group index 0. The label and the second constructor argument depend on direction, and a
        // null list from Aria yields an empty group.
        itemSource.add(
            if (transmissiontype == 1) {
                ItemTransmissionWithGroupViewModel(
                    "正在下载",
                    2,
                    ObservableArrayList<ItemTransmissionViewModel>().apply {
                        addAll(unCompleteList?.map {
                            ItemTransmissionViewModel(it)
                        } ?: ArrayList<ItemTransmissionViewModel>())
                    }
                )
            } else {
                ItemTransmissionWithGroupViewModel(
                    "正在上传",
                    0,
                    ObservableArrayList<ItemTransmissionViewModel>().apply {
                        addAll(unCompleteList?.map { ItemTransmissionViewModel(it) }
                            ?: ArrayList<ItemTransmissionViewModel>())
                    }
                )
            }
        )

        // Group index 1, built the same way from the completed tasks.
        itemSource.add(
            if (transmissiontype == 1) {
                ItemTransmissionWithGroupViewModel(
                    "下载成功",
                    3,
                    ObservableArrayList<ItemTransmissionViewModel>().apply {
                        addAll(completeList?.map { ItemTransmissionViewModel(it) }
                            ?: ArrayList<ItemTransmissionViewModel>())
                    }
                )
            } else {
                ItemTransmissionWithGroupViewModel(
                    "上传成功",
                    1,
                    ObservableArrayList<ItemTransmissionViewModel>().apply {
                        addAll(completeList?.map { ItemTransmissionViewModel(it) }
                            ?: ArrayList<ItemTransmissionViewModel>())
                    }
                )
            }
        )
    }

    /**
     * Returns null when Aria returns null. A task is kept only when its str is null, cannot be
     * parsed, or has no non-empty docPreview entry; for example, {"docPreview":"1"} is hidden from
     * the list.
     */
    private fun getUnCompleteList(): List<AbsNormalEntity>? {
        return if (transmissiontype == 1) {
            Aria.download(this).allNotCompleteTask
        } else {
            Aria.upload(this).allNotCompleteTask
        }?.filter { item ->
            val str = item.str
            val docPreview =
                str?.let {
                    JsonHelper.tryConvertJsonToObject(it, androidx.collection.ArrayMap<String, String>().javaClass)
                }?.get("docPreview") ?: ""
            return@filter TextUtils.isEmpty(docPreview)
        }
    }

    /**
     * Applies the same docPreview filter as getUnCompleteList, but to completed tasks.
     */
    private fun getCompleteList(): List<AbsNormalEntity>? {
        return if (transmissiontype == 1) {
            Aria.download(this).allCompleteTask
        } else {
            Aria.upload(this).allCompleteTask
        }?.filter { item ->
            val str = item.str
            val docPreview =
                str?.let {
                    JsonHelper.tryConvertJsonToObject(it, androidx.collection.ArrayMap<String, String>().javaClass)
                }?.get("docPreview") ?: ""
            return@filter TextUtils.isEmpty(docPreview)
        }
    }

    override fun onCleared() {
        super.onCleared()

        if (transmissiontype == 1) {
            // Mirrors the registration in init, so Aria no longer calls back into a cleared model.
            Aria.download(this).unRegister()
        }
        if (transmissiontype == 2) {
            Aria.upload(this).unRegister()
        }

    }

    /**
     * Builds a one-line log description of the task. When str is non-null it is printed as ***
     * instead of its content, and a null task prints as null.
     */
    fun toStr(task: UploadTask?) = if (task == null) {
        "null"
    } else {
        "[id:${task.entity.id},state:${task.entity.state},isComplete:${task.entity.isComplete},responseStr:${task.entity.responseStr},str:${task.entity.str?.let { "***" }},url:${task.entity.url}]"
    }

    /**
     * Each upload state callback logs the task and passes its entity to updateTaskItem, which
     * decides whether the row is added, moved or updated.
     */
    @Upload.onPre //预处理
    fun uploadOnPre(task: UploadTask) {
        "Upload onPre ${toStr(task)}".logI()
        updateTaskItem(task.entity)
    }

    @Upload.onTaskStart //任务开始
    fun uploadOnTaskStart(task: UploadTask) {
        "Upload onTaskStart ${toStr(task)}".logI()
        updateTaskItem(task.entity)
    }

    @Upload.onTaskResume //任务恢复
    fun uploadOnTaskResume(task: UploadTask) {
        "Upload onTaskResume ${toStr(task)}".logI()
        updateTaskItem(task.entity)
    }

    @Upload.onTaskRunning //任务进行中
    fun uploadonTaskRunning(task: UploadTask) {
        "Upload onTaskRunning ${toStr(task)}".logI()
        updateTaskItem(task.entity)
    }

    @Upload.onWait //等待上传
    fun uploadOnWait(task: UploadTask) {
        "Upload onWait ${toStr(task)}".logI()
        updateTaskItem(task.entity)
    }

    @Upload.onTaskStop //任务停止
    fun uploadOnTaskStop(task: UploadTask) {
        "Upload onTaskStop ${toStr(task)}".logI()
        updateTaskItem(task.entity)
    }

    @Upload.onTaskCancel //任务取消
    fun uploadOnTaskCancel(task: UploadTask) {
        "Upload onTaskCancel ${toStr(task)}".logI()
        updateTaskItem(task.entity)
    }

    /**
     * A null task is only logged, because there is no entity to match a row against.
     */
    @Upload.onTaskFail //任务失败
    fun uploadOnTaskFail(task: UploadTask?, e: Exception?) {
        "Upload onTaskFail ${if (task != null) {
            toStr(task)
        } else {
            null
        }}".logI()
        e?.printStackTrace()
        if (task != null) {
            updateTaskItem(task.entity)
        }
    }


    /**
     * A completion whose response parses to a non-success bean is saved back as not complete with
     * state 0. updateTaskItem then moves or keeps the row in the unfinished group instead of the
     * finished one.
     */
    @Upload.onTaskComplete //任务完成
    fun taskComplete(task: UploadTask) {
        "Upload onTaskComplete ${toStr(task)}".logI()
        val entity = task.entity

        if (!entity.responseStr.isNullOrEmpty()) {
            val bean = JsonHelper.tryConvertJsonToObject(entity.responseStr, CommonAnyResponseBean::class.java)
            if (bean != null && !bean.isSuccess) {
                entity.isComplete = false
                entity.state = 0
                entity.save()
            }
        }

        updateTaskItem(task.entity)
    }

    /**
     * Carries the same failure annotation as uploadOnTaskFail. Besides refreshing the row, it
     * shows the cleaned error message as a toast when one exists.
     */
    @Upload.onTaskFail //任务失败
    fun taskFail(task: UploadTask?, e: Exception?) {
        "UploadTask onTaskFail e:${e?.message} ${toStr(task)}".logI()
        e?.printStackTrace()

        if (task != null) {
            updateTaskItem(task.entity)
        }
        parseErrMessage(e).let {
            if (!it.isNullOrEmpty()) {
                toast(it)
            }
        }
    }


    /**
     * Download counterpart of the upload toStr. It adds size, progress and speed fields and masks
     * str the same way.
     */
    fun toStr(task: DownloadTask?) = if (task == null) {
        "null"
    } else {
        "[id:${task.entity.id}," +
                "fileName:${task.entity.fileName}," +
                "state:${task.entity.state}," +
                "isComplete:${task.entity.isComplete}," +
                "fileSize:${task.entity.fileSize}," +
                "currentProgress:${task.entity.currentProgress}," +
                "convertSpeed:${task.entity.convertSpeed}," +
                "speed:${task.entity.speed}," +
                "percent:${task.entity.percent}," +
                "filePath:${task.entity.filePath}," +
                "str:${task.entity.str?.let { "***" }}," +
                "url:${task.entity.url}]"
    }

    /**
     * 任务预处理
     * */
    @Download.onPre
    fun downloadOnPre(task: DownloadTask) {
        "Download onPre ${toStr(task)}".logI()
        updateTaskItem(task.entity)
    }

    /**
     * 任务开始
     * */
    @Download.onTaskStart
    fun downloadOnTaskStart(task: DownloadTask) {
        "Download onTaskStart ${toStr(task)}".logI()
        updateTaskItem(task.entity)
    }

    /**
     * 任务恢复
     * */
    @Download.onTaskResume
    fun downloadOnTaskResume(task: DownloadTask) {
        "Download onTaskResume ${toStr(task)}".logI()
        updateTaskItem(task.entity)
    }

    /**
     * 任务进度回调
     * */
    @Download.onTaskRunning
    fun downloadOnTaskRunning(task: DownloadTask) {
        "Download onTaskRunning ${toStr(task)}".logI()
        // Fires repeatedly while bytes arrive. Each call replaces the row's entity, so progress
        // shown on the row follows the latest callback.
        updateTaskItem(task.entity)
    }

    /**
     * 任务等待
     * */
    @Download.onWait
    fun downloadOnWait(task: DownloadTask) {
        "Download onWait ${toStr(task)}".logI()
        updateTaskItem(task.entity)
    }

    /**
     * 任务停止回调
     * */
    @Download.onTaskStop
    fun downloadOnTaskStop(task: DownloadTask) {
        "Download onTaskStop ${toStr(task)}".logI()
        updateTaskItem(task.entity)
    }

    /**
     * 任务取消回调
     * */
    @Download.onTaskCancel
    fun downloadOnTaskCancel(task: DownloadTask) {
        "Download onTaskCancel ${toStr(task)}".logI()
        updateTaskItem(task.entity)
    }

    /**
     * 任务失败回调
     * */
    @Download.onTaskFail
    fun downloadOnTaskFail(task: DownloadTask?, e: Exception?) {
        "Download onTaskFail e:${e?.message} ${toStr(task)}".logI()
        e?.printStackTrace()

        // A null task is only logged and reported; no row can be matched without an entity.
        if (task != null) {
            updateTaskItem(task.entity)
        }
        // When there is no usable message and the task is null, a fixed toast is shown instead;
        // with a task but no message, nothing is shown.
        parseErrMessage(e).let {
            if (!it.isNullOrEmpty()) {
                toast(it)
            } else if (task == null) {
                toast("任务已存在")
            }
        }
    }

    /**
     * Strips Aria's prefix line from the exception text. For example, "Aria HTTP
     * Exception:\nTimeout" becomes "Timeout". The replacement includes the newline, so a prefix
     * followed by anything else stays in place. A null exception or message returns null.
     */
    private fun parseErrMessage(e: Exception?): String? {
        var message = e?.message
        if (message?.contains("Aria HTTP Exception:") == true) {
            message = message.replace("Aria HTTP Exception:\n", "")
        } else if (message?.contains("Aria M3U8 Exception:") == true) {
            message = message.replace("Aria M3U8 Exception:\n", "")
        }
        return message
    }

    /**
     * 任务完成回调
     * */
    @Download.onTaskComplete
    fun downloadOnTaskComplete(task: DownloadTask) {
        "Download onTaskComplete ${toStr(task)}".logI()
        updateTaskItem(task.entity)
    }

    /**
     * 任务不支持断点
     * */
    @Download.onNoSupportBreakPoint
    fun downloadOnNoSupportBreakPoint(task: DownloadTask) {
        "Download onTaskComplete ${toStr(task)}".logI()

    }

    /**
     * The common sink for all callbacks. It reads itemSource[0] and itemSource[1] directly, so
     * loadData must already have built both groups.
     */
    private fun updateTaskItem(entity: AbsNormalEntity) {
        val state = entity.state
        "updateTaskItem state:$state".logI()
        if (transmissiontype == 1) {
            // Only downloads update this flag; it is true when getBeforeRunningTaskLength reports
            // more than zero tasks.
            isHaveRunningTask = Aria.download(this).getBeforeRunningTaskLength() > 0
        }
        // Searches both groups for rows whose task key equals the entity's key and takes the first
        // match, or null when there is none.
        val item = itemSource.map {
            it.source
        }.flatten().filter {
            it.item.key == entity.key
        }.run {
            if (isNotEmpty()) {
                this[0]
            } else {
                null
            }
        }

        // State 7 removes the matching row from whichever group holds it and stops here. If no row
        // matches, nothing changes and no refresh is posted.
        if (entity.state == 7) {
            //移除
            if (item != null) {
                itemSource.filter {
                    it.source.contains(item)
                }.onEach {
                    it.source.remove(item)
                }
                notifyListData()
            }
            return
        }
        // An unknown key becomes a new row, placed by isComplete: false goes to group 0 and true
        // goes to group 1.
        if (item == null) {
            if (!entity.isComplete) {
                itemSource[0].source.add(ItemTransmissionViewModel(entity))
            } else {
                itemSource[1].source.add(ItemTransmissionViewModel(entity))
            }
            notifyListData()
        } else {
            // A known row moves only when its completion flag disagrees with its group. For
            // example, a row in group 0 whose entity now has isComplete true is moved to group 1;
            // otherwise it stays where it is and no refresh is posted.
            if (itemSource[0].source.contains(item)) {
                if (entity.isComplete) {
                    itemSource[0].source.remove(item)
                    itemSource[1].source.add(item)
                    notifyListData()
                }
            } else {
                if (!entity.isComplete) {
                    itemSource[1].source.remove(item)
                    itemSource[0].source.add(item)
                    notifyListData()
                }
            }
            // Runs for every known row, moved or not, so the row always holds the latest entity
            // object.
            item.item = entity
        }
    }

    /**
     * Posts a fresh NotifyDataEvent on the bus under this class's name, which acts as the channel
     * key for listeners.
     */
    internal fun notifyListData() {
        LiveDataEventBus.post(
            NotifyDataEvent(),
            TransmissionFragmentViewModel::class.java.name
        )
    }
}
