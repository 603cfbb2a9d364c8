/*
 * Holds the link text for the offline task screen as a bindable property, and notifies binding
 * through BR.urls only when the value actually changes.
 */
package net.ralberen.pan.ui.file.transmission

import androidx.databinding.Bindable
import net.ralberen.pan.BR
import net.ralberen.pan.base.BaseViewModel

class CreateMagnetURIActivityViewModel : BaseViewModel() {
    /** 创建离线下载的链接 */
    var urls = ""
        @Bindable
        get() = field
        set(value) {
            if (field != value) {
                field = value
                // urls 的绑定 id
                notifyPropertyChanged(BR.urls)
            }
        }
}
