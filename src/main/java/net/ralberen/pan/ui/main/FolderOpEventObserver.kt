/*
 * Builds an Observer for folder operation events that, on each non-null event, starts an automatic
 * refresh of the fragment's pull-to-refresh list; it needs the fragment's view to exist.
 */
package net.ralberen.pan.ui.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.ralberen.pan.R
import net.ralberen.pan.model.messageEvent.FolderOpEvent

fun WebFileFragment.folderOpEventObserver(isObserverForever: Boolean = true, owner: LifecycleOwner? = null) = Observer<FolderOpEvent> {
    it?.let {
    // 刷新
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }
}
