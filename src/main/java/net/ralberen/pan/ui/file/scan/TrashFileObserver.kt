/*
 * Reloads the document list from page 1 for every non-null trash event, by starting the fragment's
 * pull-to-refresh.
 */
package net.ralberen.pan.ui.file.scan

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlinx.android.synthetic.main.fragment_document_scan.*

internal class TrashFileObserver<T>(
    private val isObserverForever: Boolean,
    private val owner: LifecycleOwner,
    private val fragment: DocumentScanFragment
) : Observer<T> {

    override fun onChanged(t: T?) {
        // Null values are ignored, and the event's content is never read.
        t?.let {
            fragment.smartRefreshLayout.autoRefresh()
        }
    }
}
