/*
 * Redraws the row of a renamed file when a rename event arrives, finding it in the fragment's list
 * by equality with the event's file bean; beans not in the list are ignored.
 */
package net.ralberen.pan.ui.file.scan

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import net.ralberen.pan.model.messageEvent.ReNameFileEvent

internal class RenameFileObserver<T>(
    private val isObserverForever: Boolean,
    private val owner: LifecycleOwner,
    private val fragment: DocumentScanFragment
) : Observer<T> {

    override fun onChanged(t: T?) {
        t?.let {
            // A value of any other type throws ClassCastException here.
            val renameFileBean: ReNameFileEvent = it as ReNameFileEvent
            val indexOf = fragment.viewModel.mList.indexOf(renameFileBean.fileBean)
            if (indexOf != -1) {
                // Only the row is rebound; mList is not modified here.
                fragment.documentScanAdapter.notifyItemChanged(indexOf)
            }
        }
    }
}
