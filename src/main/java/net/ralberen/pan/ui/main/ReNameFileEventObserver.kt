/*
 * Builds an Observer for rename events that leaves multi-select mode and redraws only the renamed
 * item's row, found by equality in the view model's list.
 */
package net.ralberen.pan.ui.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import net.ralberen.pan.model.messageEvent.ReNameFileEvent

fun WebFileFragment.reNameFileEventObserver(isObserverForever: Boolean = true, owner: LifecycleOwner? = null)  = Observer<ReNameFileEvent> {
    it?.let {
        // 取消多选
        selectAll(false)
        // 局部刷新改变的对象
        val indexOf = viewModel.mList.indexOf(it.fileBean)
        // A result of -1 means the bean isn't in the shown list, so no row is redrawn.
        if (indexOf != -1) {
            webFileAdapter.notifyItemChanged(indexOf)
        }
    }
}
