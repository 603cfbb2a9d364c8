/*
 * Holds the key typed into the form and derives ok from its length, notifying data binding on each
 * real change so bound views can react to whether the key is acceptable.
 */
package net.ralberen.pan.ui.user.profile

import androidx.databinding.Bindable
import net.ralberen.pan.BR
import net.ralberen.pan.base.BaseViewModel

class SetNewSecrectKeyFragmentViewModel : BaseViewModel() {
    @get:Bindable
    var secrectKey: String? = null
        set(value) {
            // The equality guard skips notifications and recomputation when binding writes back
            // the same text.
            if (field != value) {
                field = value
                // data-binding id of secrectKey
                notifyPropertyChanged(BR.secrectKey)
                refreshOkState()
            }
        }

    @get:Bindable
    var ok: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                // data-binding id of ok
                notifyPropertyChanged(BR.ok)
            }
        }

    private fun refreshOkState() {
        // A null key gives a null length, which is not in the range, so ok is false; lengths 5 and
        // 21 give false, while 6 and 20 give true.
        ok = secrectKey?.length in 6..20
    }
}
