/*
 * On each non-null event, looks up the fragment's RecyclerView adapter and tells it its data
 * changed.
 */
package net.ralberen.pan.ui.file.transmission

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zenrofen.base.binding.adapter.BindingSectionedSwipeRecyclerViewAdapter
import kotlinx.android.synthetic.main.fragment_transmission.view.*
import net.ralberen.pan.model.messageEvent.NotifyDataEvent

internal class TransmissionFragmentNotifyObserver<T>(val isObserverForever: Boolean, val owner:LifecycleOwner,val fragment:TransmissionFragment) : Observer<T?> {
    override fun onChanged(t: T?) {
        if (t!=null)
        {
            // The event's content is never read; a non-null value of another type throws
            // ClassCastException.
            t as NotifyDataEvent
            // requireView throws if the fragment has no view.
            val adapter=(fragment.requireView().recyclerView.adapter as BindingSectionedSwipeRecyclerViewAdapter<*, *>?)
            adapter?.notifyDataChanged()
        }

    }
}
