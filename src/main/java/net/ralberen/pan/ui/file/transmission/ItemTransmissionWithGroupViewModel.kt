/*
 * Binds one named group of transfer item view models. The header shows the group label with the
 * current size of source. The action label depends on groupType: 2 gives the download-all text and
 * any other value gives the upload-all text. The count is not observed, so callers must call
 * notifyGroupLabel after source changes.
 */
package net.ralberen.pan.ui.file.transmission

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList

import net.ralberen.pan.BR
import net.ralberen.pan.common.annotations.TransmissionType

//分类转移组件View
class ItemTransmissionWithGroupViewModel(val groupLabel: String, @TransmissionType val groupType:Int, val source: ObservableArrayList<ItemTransmissionViewModel>):BaseObservable() {
    val showGroupLabel @Bindable get() = "$groupLabel($mGroupItemCount)"
    val groupOperationLabel @Bindable get() = if(groupType==2) "全部下载" else "全部上传"
    private val mGroupItemCount get() = source.size

    fun notifyGroupLabel(){
        notifyPropertyChanged(BR.showGroupLabel)
        notifyPropertyChanged(BR.groupOperationLabel)
    }
}
