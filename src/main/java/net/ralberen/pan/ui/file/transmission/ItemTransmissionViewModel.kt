/*
 * Wraps one Aria transfer entity for data binding and derives the size, status and progress
 * display values from it. Setting item or calling notifyItem re-notifies fileSize, state and
 * progress, so bound views recompute them. Setting selected notifies only on a real change. icon,
 * iconSorce and fileType are lazy, so they keep the values from the first item read even after
 * item is replaced.
 */
package net.ralberen.pan.ui.file.transmission

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.arialyy.aria.core.common.AbsNormalEntity
import com.arialyy.aria.core.upload.UploadEntity
import com.zenrofen.base.json.JsonHelper
import com.zenrofen.base.utils.FileUtils
import com.zenrofen.base.utils.SmartTime

import net.ralberen.pan.BR
import net.ralberen.pan.common.helper.DateTimeHelper
import net.ralberen.pan.common.helper.fileIcon
import net.ralberen.pan.common.helper.fileType
import net.ralberen.pan.model.bean.CommonAnyResponseBean

//进度监视、操作视图类
class ItemTransmissionViewModel(itemTmp:AbsNormalEntity) : BaseObservable() {
    @Bindable
    var item:AbsNormalEntity = itemTmp
    set(value) {
        field = value
        // Derived properties are plain getters over item, so they must be re-notified whenever the
        // entity changes.
        notifyItem()
        notifyPropertyChanged(BR.item)
    }
    @Bindable
    var selected:Boolean = false
    set(value) {
        if (field!=value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }
    }

    val icon by lazy {item.fileName.fileIcon}
    val iconSorce by lazy {if(item is UploadEntity) (item as UploadEntity).filePath else item.fileName}
    val fileType by lazy {item.fileName.fileType}

    /**
     * A complete item shows its total size, a tab, and a friendly time built from completeTime; an
     * unfinished item shows current progress over total size.
     */
    val fileSize @Bindable  get() = if(item.isComplete) {
        FileUtils.formatFileSize(item.fileSize,2)+"\t"+
                SmartTime.friendTime(SmartTime.parseDate(
                        DateTimeHelper.timeStampToDate(SmartTime.DATE_FORMAT_DATETIME,item.completeTime.toString()),
                        SmartTime.DATE_FORMAT_DATETIME))
    }else{
        FileUtils.formatFileSize(item.currentProgress,2) +"/"+FileUtils.formatFileSize(item.fileSize,2)
    }
    /**
     * Other states show the msg parsed from an upload's JSON responseStr. When that is missing,
     * state 0 falls back to 失败 and any other state to an empty string.
     */
    val state @Bindable get() = run {
        // 状态 4 显示速度，状态 1 不显示，其余显示失败原因
        if (item.state == 4 || item.state == 1) {
            if(item.state == 4){
                item.convertSpeed ?: ""
            }else {
                ""
            }
        } else {
            //获取失败原因
            val failReason = if (item is UploadEntity) {
                val entity = item as UploadEntity
                if (!entity.responseStr.isNullOrEmpty()) {
                    val info = JsonHelper.tryConvertJsonToObject(entity.responseStr,CommonAnyResponseBean::class.java)
                    info?.msg
                } else {
                    null
                }
            } else {
                null
            }
            failReason ?: if (item.state == 0) "失败" else ""
        }
    }

    val progress @Bindable get() = when(item.state) {
        // For example, a percent of 45 gives 0.45; the negative values let the view tell state 0
        // apart from every other non-running state.
        4 -> item.percent / 100f
        0 -> -2f
        else -> -1f
    }

    fun notifyItem(){
        notifyPropertyChanged(BR.fileSize)
        notifyPropertyChanged(BR.state)
        notifyPropertyChanged(BR.progress)
    }

    override fun toString(): String {
        return item.fileName + "  " + item.isComplete
    }
}
