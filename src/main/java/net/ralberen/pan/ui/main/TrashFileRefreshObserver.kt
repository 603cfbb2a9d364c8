/*
 * Builds an Observer for trash events whose only action is to trigger the refresh layout's
 * autoRefresh, reloading the list; the fragment's view must still exist.
 */
package net.ralberen.pan.ui.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.ralberen.pan.R
import net.ralberen.pan.model.messageEvent.TrashFileEvent

fun WebFileFragment.trashFileRefreshObserver(isObserverForever: Boolean = true, owner: LifecycleOwner? = null) = Observer<TrashFileEvent> {
    it?.let {
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }
}
