/*
 * Base list view model holding items, a page number, a refresh flag and a bindable listState whose
 * setter notifies data binding only on change.
 */
package net.ralberen.pan.base

import androidx.databinding.Bindable
import net.ralberen.pan.BR

abstract class BaseListViewModel<T> : BaseViewModel() {

    @get:Bindable
    var listState = 0
        set(value) {
            if (field != value) {
                field = value
                // listState 对应的 BR id
                notifyPropertyChanged(BR.listState)
            }
        }

    var pn = 0
    var isRefresh = false

     val mList: MutableList<T> = ArrayList<T>()
    val tempList:MutableList<T> by lazy { ArrayList<T>() }

    abstract fun getDataList(pn :Int=1)


}
