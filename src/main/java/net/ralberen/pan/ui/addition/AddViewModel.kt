/*
 * Backs a screen for adding content to a remote folder: creating a subfolder, submitting offline
 * download links, and picking local files or media to upload. Data-binding properties feed the
 * layouts. Commands send requests through AppRetrofit, DataRepository or Aria upload tasks, then
 * announce results on LiveDataEventBus. Changing additionType or currentDir reloads itemSources, a
 * sectioned list whose sections come either from MediaStore queries grouped by day or from a plain
 * directory listing. Callers must assign contentResolver, nodeId and sid before anything reads
 * them, and the Aria upload registration made in init is undone in onCleared.
 */
package net.ralberen.pan.ui.addition

import android.content.ContentResolver
import android.os.Environment
import android.provider.MediaStore

import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.zenrofen.base.binding.adapter.binder.ItemTemplate
import com.zenrofen.base.binding.adapter.binder.ItemTemplateCollection
import com.zenrofen.base.binding.adapter.binder.ItemTemplateSectioned
import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.json.JsonHelper
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.extend.command
import com.zenrofen.base.utils.post

import java.io.File
import java.io.FileFilter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.common.annotations.AdditionType
import net.ralberen.pan.common.helper.DateTimeHelper
import net.ralberen.pan.common.helper.FileHelper
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.controls.loadingView.dismissLoading
import net.ralberen.pan.controls.loadingView.showLoading
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.data.net.DataRepository
import net.ralberen.pan.data.net.onServer
import net.ralberen.pan.model.messageEvent.AddLinkActionVerify
import net.ralberen.pan.model.messageEvent.FileAddedEvent

class AddViewModel : BaseViewModel() {

    /**
     * Must be assigned before a media load runs, since loadFilesByType queries MediaStore through
     * it for types 2 and 1.
     */
    lateinit var contentResolver: ContentResolver

    @Bindable
    var hasSelected: Boolean = false
        set(value) {
            // The equality check stops repeated assignments from firing extra binding
            // notifications; every bindable setter here follows the same pattern.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.hasSelected)
            }
        }

    /**
     * NewFolderCommand reads nodeId and UpdateCommand reads both, so running either before
     * assignment throws for an uninitialized lateinit property.
     */
    lateinit var nodeId: String
    lateinit var sid: String

    @Bindable
    var folderName: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.folderName)
                // Editing the name clears any earlier validation tip, so the error disappears as
                // soon as the text changes.
                errTipFolderName = ""
            }
        }

    @Bindable
    var errTipFolderName: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.errTipFolderName)
            }
        }
    val NewFolderCommand by lazy {
        command<Any?> {
            // An empty name only sets the tip and sends no request.
            if (folderName.isEmpty()) {
                errTipFolderName = "请先输入文件夹名"
            } else {
                // A nodeId of "-1" is sent as parentId "0"; any other id is passed through
                // unchanged.
                AppRetrofit.fileApi
                    .createOrRenameFolder(
                        folderName,
                        parentId = nodeId.takeIf { it != "-1" } ?: "0"
                    )
                    .ioToUi()
                    .bindLifecycle(lifecycleOwner)
                    .subscribe(
                        object : BaseNetRes<BResult<String>>(ReqConfig(progress)) {
                            override fun onSuccess(response: BResult<String>) {
                                // The event is posted only after the request succeeds, carrying
                                // the nodeId the folder was created under.
                                LiveDataEventBus
                                    .post(FileAddedEvent(3, nodeId))
                                // Resetting the name also clears errTipFolderName through its
                                // setter.
                                folderName = ""
                            }
                        }
                    )
            }
        }
    }

    @Bindable
    var countUsed: String = "-"
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.countUsed)
            }
        }

    @Bindable
    var countMax: String = "-"
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.countMax)
            }
        }

    @Bindable
    var linkUrls: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.linkUrls)
            }
        }
    val AddOfflineCommand by lazy {
        command<Any?> {
            addOffline()
        }
    }

    /**
     * ticket and randstr are forwarded to DataRepository.addOffline unchanged; AddOfflineCommand
     * supplies neither. Each line of linkUrls becomes one link, so "a\nb" is sent as the list
     * ["a", "b"].
     */
    fun addOffline(
        ticket: String? = null,
        randstr: String? = null
    ) {
        if (linkUrls.isEmpty()) {
            toast("请输入链接后再试")
            return
        }
        // The loading overlay opened here is closed by the finish block passed to launchUI.
        showLoading()
        launchUI(finish = {
            dismissLoading("")
        }) {
            val result =
                DataRepository.addOffline(ticket, randstr, linkUrls.split("\n").toList())
            if (result.isSuccess) {
                LiveDataEventBus
                    .post(FileAddedEvent(4, ""))
                linkUrls = ""
            } else {
                // A response message of "offline_verification" is handled apart from other
                // failures: instead of a toast, an AddLinkActionVerify event is posted and
                // linkUrls is left as typed.
                if (result.response?.msg == "offline_verification") {
                    LiveDataEventBus
                        .post(AddLinkActionVerify())
                } else {
                    result.errMsg?.let { toast(it) }
                }
            }
        }
    }

    fun refreshOfflineCount() {
        launchUI {
            val result = DataRepository.getOfflineNum()
            if (result.isSuccess) {
                // Only fields present in a successful response overwrite countMax and countUsed; a
                // missing field leaves the previous value, initially "-", on screen.
                result.response?.countMax?.also {
                    countMax = it
                }
                result.response?.countUsed?.also {
                    countUsed = it
                }
            } else {
                result.errMsg?.let { toast(it) }
            }
        }
    }

    /**
     * Registers this view model with Aria for uploads so UpdateCommand can create tasks; onCleared
     * unregisters it.
     */
    init {
        Aria.upload(this).register()
    }

    val defaultRootDir = Environment.getExternalStorageDirectory()
    /**
     * The initial value does not run the setter, so nothing is listed until currentDir or
     * additionType is assigned a different value. Assigning a new directory reloads the list with
     * the current additionType.
     */
    var currentDir = defaultRootDir
        set(value) {
            if (field != value) {
                field = value
                loadFilesByType(additionType)
            }
        }

    @Bindable
    @AdditionType
    var additionType: Int = 3
        set(value) {
            // A changed type triggers a reload with that type; the default 3 falls into the
            // directory-listing branch of loadFilesByType.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.additionType)
                loadFilesByType(value)
            }
        }
    /**
     * Each element is a section with a groupLabel and a source list of files; itemTemplate renders
     * both levels.
     */
    val itemSources: ObservableArrayList<ItemLocalFileWithGroupViewModel> by lazy {
        ObservableArrayList()
    }
    /**
     * A section header picks one of two layouts by whether groupLabel is empty, so each header
     * matches exactly one template. A child item picks its layout by type: 0 for plain files, 2
     * for photos, 1 for videos, matching the type loadFilesByType passes to
     * ItemLocalFileViewModel.
     */
    val itemTemplate by lazy {
        object : ItemTemplateSectioned<ItemLocalFileWithGroupViewModel, ItemLocalFileViewModel>(
            ItemTemplateCollection<ItemLocalFileWithGroupViewModel>(
                object : ItemTemplate<ItemLocalFileWithGroupViewModel>(BR.itemViewModel, R.layout.item_add_media_group_label) {
                    override fun canHandle(model: ItemLocalFileWithGroupViewModel?): Boolean {
                        return model!!.groupLabel.isNotEmpty()
                    }
                },
                object : ItemTemplate<ItemLocalFileWithGroupViewModel>(BR.itemViewModel, R.layout.item_add_media_group_label_empty) {
                    override fun canHandle(model: ItemLocalFileWithGroupViewModel?): Boolean {
                        return model!!.groupLabel.isNullOrEmpty()
                    }
                }
            ),
            null,
            ItemTemplateCollection<ItemLocalFileViewModel>(
                object : ItemTemplate<ItemLocalFileViewModel>(BR.itemViewModel, R.layout.item_add_file) {
                    override fun canHandle(model: ItemLocalFileViewModel?): Boolean {
                        return model!!.type == 0
                    }

                    override fun setVariables(
                        binding: ViewDataBinding,
                        item: ItemLocalFileViewModel
                    ) {
                        super.setVariables(binding, item)
                        // Item layouts also get this view model as BR.viewModel so they can reach its
                        // commands.
                        binding.setVariable(BR.viewModel, this@AddViewModel)
                    }
                },
                object : ItemTemplate<ItemLocalFileViewModel>(BR.itemViewModel, R.layout.item_add_photo) {
                    override fun canHandle(model: ItemLocalFileViewModel?): Boolean {
                        return model!!.type == 2
                    }

                    override fun setVariables(
                        binding: ViewDataBinding,
                        item: ItemLocalFileViewModel
                    ) {
                        super.setVariables(binding, item)
                        binding.setVariable(BR.viewModel, this@AddViewModel)
                    }
                },
                object : ItemTemplate<ItemLocalFileViewModel>(BR.itemViewModel, R.layout.item_add_video) {
                    override fun canHandle(model: ItemLocalFileViewModel?): Boolean {
                        return model!!.type == 1
                    }

                    override fun setVariables(
                        binding: ViewDataBinding,
                        item: ItemLocalFileViewModel
                    ) {
                        super.setVariables(binding, item)
                        binding.setVariable(BR.viewModel, this@AddViewModel)
                    }
                }
            )
        ) {
            // The children of a section are its source list.
            override fun getItemSourceForSection(pSection: ItemLocalFileWithGroupViewModel): List<ItemLocalFileViewModel>? {
                return pSection.source
            }
        }
    }
    /**
     * An item whose fileType is 4 becomes the new currentDir, which reloads the list. Any other
     * item toggles its selection and recomputes hasSelected.
     */
    val ItemCommand by lazy {
        command<Any?> { commandParameter ->
            if (commandParameter is ItemLocalFileViewModel) {
                if (commandParameter.fileType == 4) {
                    currentDir = commandParameter.file
                } else {
                    // 文件类型时，选中
                    commandParameter.selected = !commandParameter.selected
                    SelectChangedCommand.execute(null)
                }
            }
        }
    }
    val SelectChangedCommand by lazy {
        command<Any?> {
            // hasSelected is true when at least one file in any section is selected.
            hasSelected = itemSources.any { it.source.any { file -> file.selected } }
        }
    }
    /**
     * Example: with three files of which one is unselected, hasSelected becomes true and all three
     * are selected. Running it again finds none unselected, so hasSelected becomes false and all
     * are cleared.
     */
    val SelectAllCommand by lazy {
        command<Any?> {
            // 存在未选中的文件时全选，否则全部取消选中
            hasSelected = itemSources.any { item -> item.source.any { !it.selected } }
            itemSources.forEach { item ->
                item.source.forEach {
                    it.selected = hasSelected
                }
            }
        }
    }

    /**
     * Creates one Aria upload task per selected file. Each task sends the file under the part name
     * "files[0]", with sid and folderId as form fields and the same map as JSON in the extend
     * field.
     */
    val UpdateCommand by lazy {
        command<Any?> {
            val formFields = mapOf("sid" to sid, "folderId" to nodeId)
            val extendField = JsonHelper.tryConvertObjectToJson(formFields)
            val receiver = Aria.upload(this@AddViewModel)
            itemSources.forEach { item ->
                item.source
                    .filter { it.selected }
                    .forEach { file ->
                        val option = HttpOption().apply {
                            addHeader("X-Requested-With", "XMLHttpRequest")
                            setFormFields(formFields)
                            setAttachment("files[0]")
                        }
                        receiver
                            .load(file.file.absolutePath)// 文件路径
                            .setUploadUrl("https://upload.cloud-drive.example/upload".onServer())
                            .option(option)
                            .setExtendField(extendField)
                            .create()
                    }
            }
            // The event is posted as soon as the tasks are created, not when uploads finish, and
            // it fires even when nothing was selected.
            LiveDataEventBus.post(FileAddedEvent(0, nodeId))
        }
    }

    /**
     * Each load increments this counter. A background load fills itemSources only if its captured
     * generation is still the latest, so a slower earlier load cannot append stale results after a
     * newer one.
     */
    private var loadGeneration = 0

    private fun loadFilesByType(@AdditionType type: Int) {
        // The list is emptied at once on the calling thread, before the background work begins.
        itemSources.clear()
        showLoading()
        val generation = ++loadGeneration
        GlobalScope.launch(Dispatchers.IO) {
            when (type) {
                // Types 2 and 1 query MediaStore for images or videos respectively; every other
                // type lists currentDir.
                2, 1 -> {
                    val medias = when (type) {
                        2 -> {
                            "mime_type" to
                                FileHelper.MIMETYPE.values
                                    .filter { it.startsWith("image/") }
                                    .distinct()
                                    .toTypedArray()
                        }
                        else -> {
                            "mime_type" to
                                FileHelper.MIMETYPE.values
                                    .filter { it.startsWith("video/") }
                                    .distinct()
                                    .toTypedArray()
                        }
                    }
                    // Builds one placeholder per MIME type joined by " or ". For three types it
                    // yields "mime_type = ? or mime_type = ? or mime_type = ?", which lines up
                    // with the array passed as selection arguments.
                    val selection = buildString {
                        for (index in 0 until medias.second.size) {
                            append("${medias.first} = ?")
                            if (index < medias.second.size - 1) {
                                append(" or ")
                            }
                        }
                    }

                    val cursor = contentResolver.query(
                        when (type) {
                            2 -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            else -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        },
                        null,
                        selection,
                        medias.second,
                        MediaStore.MediaColumns.DATE_MODIFIED
                    )
                    // Collecting paths into a set drops duplicates but loses the cursor's
                    // DATE_MODIFIED order, so the files are re-sorted below. A null cursor leaves
                    // the set empty and produces no sections.
                    val files = HashSet<String>()
                    if (cursor != null) {
                        (0 until cursor.count).forEach {
                            cursor.moveToPosition(it)
                            // The DATA column gives each row's file path, which is wrapped
                            // directly in a File below.
                            files.add(cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA)))
                        }
                        cursor.close()
                    }
                    val models = files
                        .map {
                            File(it)
                        }
                        .sortedByDescending {
                            it.lastModified()
                        }
                        .groupBy {
                            // groupBy keeps keys in the order they first appear. After the
                            // newest-first sort, sections therefore run from the latest day to the
                            // earliest, and each section holds its files newest first.
                            DateTimeHelper.timeStampToDate("yyyy年MM月dd日", "${it.lastModified()}")
                        }
                    withContext(Dispatchers.Main) {
                        if (generation == loadGeneration) itemSources.addAll(models.map { m ->
                            ItemLocalFileWithGroupViewModel(
                                m.key,
                                m.value.map { f ->
                                    ItemLocalFileViewModel(type, f)
                                }
                            )
                        })
                        // The loading overlay is dismissed even when a newer load has superseded
                        // this one.
                        dismissLoading("")
                    }
                }
                else -> {
                    // The directory listing is built on the main thread. It produces one section
                    // with an empty groupLabel, holding the non-hidden entries sorted newest
                    // first, each wrapped with type 0.
                    withContext(Dispatchers.Main) {
                        if (generation == loadGeneration) itemSources.add(
                            ItemLocalFileWithGroupViewModel(
                                "", getFiles(this@AddViewModel.currentDir)
                                    .filter {
                                        !it.isHidden
                                    }
                                    .sortedByDescending {
                                        it.lastModified()
                                    }
                                    .map {
                                        ItemLocalFileViewModel(0, it)
                                    }
                            )
                        )
                        dismissLoading("")
                    }
                }
            }
        }
    }

    /**
     * Returns only the subdirectories of directory, or an empty list when listFiles gives null or
     * nothing.
     */
    private fun getFolders(directory: File): List<File> {
        val folders = directory.listFiles(FileFilter {
            it.isDirectory
        })
        return when {
            folders.isNullOrEmpty() -> emptyList()
            else -> {
                folders.toList()
            }
        }
    }

    /**
     * listFiles returns null when the path is not a directory or cannot be read; both that case
     * and an empty folder become an empty list.
     */
    private fun getFiles(directory: File): List<File> {
        val files = directory.listFiles()
        return when {
            files.isNullOrEmpty() -> emptyList()
            else -> {
                files.toList()
            }
        }
    }

    /**
     * Undoes the Aria registration made in init.
     */
    override fun onCleared() {
        super.onCleared()
        Aria.upload(this).unRegister()
    }
}
