/*
 * Builds an Observer for trash events that, for each non-null event, auto-refreshes the list
 * through the fragment's refresh layout instead of removing rows one by one.
 */
package net.ralberen.pan.ui.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.ralberen.pan.R
import net.ralberen.pan.model.messageEvent.TrashFileEvent

fun WebFileFragment.trashFileEventObserver(isObserverForever: Boolean = true, owner: LifecycleOwner? = null) = Observer<TrashFileEvent> {
    it?.let {
        // 删除 对应列表
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }
}
