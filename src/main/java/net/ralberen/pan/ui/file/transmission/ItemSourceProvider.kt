/*
 * Each invoke returns a new, empty observable list, so callers never share one list even though
 * the provider is a singleton.
 */
package net.ralberen.pan.ui.file.transmission

import androidx.databinding.ObservableArrayList

internal object ItemSourceProvider : () -> ObservableArrayList<ItemTransmissionWithGroupViewModel> {
    override fun invoke(): ObservableArrayList<ItemTransmissionWithGroupViewModel> {
        return ObservableArrayList()
    }
}
