/*
 * Refreshes the fragment's list through its SmartRefreshLayout when a file-added event of type 3
 * arrives for the view model's current nodeId.
 */
package net.ralberen.pan.ui.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.ralberen.pan.R
import net.ralberen.pan.model.messageEvent.FileAddedEvent

class FileAddedObserver<T>(
        private val isObserverForever: Boolean,
        private val owner: LifecycleOwner,
        private val fragment: WebFileFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        t?.let {
            // The unchecked cast requires every non-null value to be a FileAddedEvent, and a null
            // value does nothing.
            if ((t as FileAddedEvent).type == 3 && t.nodeId == fragment.viewModel.nodeId) {
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
            }
        }
    }
}
