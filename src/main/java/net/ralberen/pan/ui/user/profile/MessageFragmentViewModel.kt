/*
 * Holds the message screen's paging state and lists, and reports load results through
 * notifyListState.
 */
package net.ralberen.pan.ui.user.profile

import androidx.databinding.Bindable
import net.ralberen.pan.BR
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.bean.NotifyBean

class MessageFragmentViewModel : BaseViewModel() {
    //是否是刷新
    var isRefresh = false
    //页码
    var pn = 0
    //消息列表接口状态
    @get:Bindable
    var notifyListState = 0
        set(value) {
            // Fires only on a real change, so observers reset the state to 0 before handling it.
            if (field != value) {
                field = value
                // 15: notifyListState
                notifyPropertyChanged(BR.notifyListState)
            }
        }

    val notifyList: MutableList<NotifyBean> by lazy { mutableListOf<NotifyBean>() }
    //临时消息列表
    val tempList: MutableList<NotifyBean> by lazy { mutableListOf<NotifyBean>() }

    /**
     * Clears tempList, then reports success (1) for every page; the argument leaves the pn field
     * unchanged.
     */
    fun getNotifyList(pn: Int) {
        tempList.clear()
        if (pn == 1) {
            notifyListState = 1
        } else {
            notifyListState = 1
        }
    }
}
