/*
 * Forces the photo list to reload when a rename event arrives, by starting the refresh on the
 * fragment's SmartRefreshLayout.
 */
package net.ralberen.pan.ui.file.scan

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.ralberen.pan.R
import net.ralberen.pan.model.messageEvent.ReNameFileEvent

class RenameFileEventObserver<T>(
    private val isObserverForever: Boolean,
    private val owner: LifecycleOwner,
    private val fragment: PhotoScanFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        if (t != null) {
            // The cast throws if the bus delivers any other type.
            val model = t as ReNameFileEvent
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        }
    }
}
