/*
 * Wraps one OfflineTransmissionBean for a data-bound list row. The selected and data properties
 * notify their own binding ids when they change. The status icon, size text and file icon are
 * computed from data on every read.
 */
package net.ralberen.pan.ui.file.transmission

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zenrofen.base.utils.FileUtils
import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.bean.OfflineTransmissionBean
import net.ralberen.pan.common.helper.fileIcon

/**
 * 单个离线信息条目的详情
 */
class ItemOfflineDownloadViewModel(item: OfflineTransmissionBean) : BaseObservable() {
    /** 是否被选中 */
    var selected = false
        @Bindable
        get() = field
        set(value) {
            if (field != value) {
                field = value
                // selected 的绑定 id
                notifyPropertyChanged(BR.selected)
            }
        }

    /** 离线信息的数据 */
    var data = item
        @Bindable
        get() = field
        set(value) {
            if (field != value) {
                field = value
                // data 的绑定 id
                notifyPropertyChanged(BR.data)
            }
        }

    /** 下载状态对应的图标 */
    @get:Bindable
    val stateIcon: Int
        get() {
            // Status "2" maps to the complete icon and "1" to the fail icon. Any other value maps
            // to the downloading icon.
            return when (data.status) {
                "2" -> R.mipmap.icom_offline_complete
                "1" -> R.mipmap.icon_offline_fail
                else -> R.mipmap.icon_offline_downloading
            }
        }

    @get:Bindable
    val state: String
        get() {
            // Status "0" shows progress as the formatted completed_length and length joined by
            // "/". Other statuses show only the formatted total length.
            return if (data.status == "0") {
                "${FileUtils.formatFileSize(data.completed_length)}/${FileUtils.formatFileSize(data.length)}"
            } else {
                FileUtils.formatFileSize(data.length)
            }
        }

    /** 获取文件的icon */
    @get:Bindable
    val fileIcon: Int
        get() {
            // Folders always get the folder icon. For other items, a null file_name falls back to
            // an empty string before the icon lookup.
            return if (data.isFolder) {
                R.mipmap.icon_file_folder
            } else {
                (data.file_name ?: "").fileIcon
            }
        }
}
