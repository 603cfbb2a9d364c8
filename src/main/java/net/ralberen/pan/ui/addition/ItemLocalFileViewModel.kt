/*
 * Wraps a local File as a data-binding list item, exposing a selection flag, a formatted
 * modification time and whether it may be uploaded. Size, type and icon are computed lazily.
 */
package net.ralberen.pan.ui.addition

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zenrofen.base.utils.FileUtils
import java.io.File
import net.ralberen.pan.BR
import net.ralberen.pan.common.annotations.AdditionType
import net.ralberen.pan.common.helper.DateTimeHelper
import net.ralberen.pan.common.helper.icon
import net.ralberen.pan.common.helper.type

class ItemLocalFileViewModel(@AdditionType val type: Int, val file: File) : BaseObservable() {
    @Bindable
    var selected = false
        set(value) {
            // Notifying only on a real change avoids needless rebinding when the same value is
            // assigned again.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.selected)
            }
        }

    @Bindable
    var showTime = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.showTime)
            }
        }

    @Bindable
    var canUpload = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.canUpload)
            }
        }

    /**
     * Computed once on first access, so later changes to the file's length are not reflected.
     */
    val fileSize by lazy {
        FileUtils.formatFileSize(this.file.length())
    }

    val fileType by lazy {
        this.file.type
    }

    val icon by lazy {
        this.file.icon
    }

    /**
     * lastModified gives epoch milliseconds, passed as a string to the formatter. For a missing
     * file it returns 0.
     */
    init {
        this.showTime = DateTimeHelper.timeStampToDate(
            "yyyy年MM月dd日 HH:mm:ss",
            file.lastModified().toString()
        )
        // Directories start as not uploadable; plain files start as uploadable.
        canUpload = !file.isDirectory
    }
}
