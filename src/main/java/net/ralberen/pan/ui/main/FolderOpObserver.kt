/*
 * Runs autoRefresh on the fragment's SmartRefreshLayout for every non-null folder-operation event,
 * whatever the event holds, so each such event reloads the current listing.
 */
package net.ralberen.pan.ui.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.ralberen.pan.R
import net.ralberen.pan.model.messageEvent.FolderOpEvent

class FolderOpObserver<T>(
        private val isObserverForever: Boolean,
        private val owner: LifecycleOwner,
        private val fragment: WebFileFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        t?.let {
            val folderOpEvent: FolderOpEvent = t as FolderOpEvent

            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        }
    }
}
