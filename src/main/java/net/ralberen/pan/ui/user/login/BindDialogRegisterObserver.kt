/*
 * An Observer that calls onBackPressed on the given dialog fragment's activity for each non-null
 * value and ignores nulls.
 */
package net.ralberen.pan.ui.user.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class BindDialogRegisterObserver<T> constructor(
    private val isObserverForever: Boolean,
    private val owner: LifecycleOwner,
    private val fragment: BindDialogFragment
) : Observer<T?> {


    override fun onChanged(t: T?) {

        t?.run {
            fragment.activity?.onBackPressed()
        }

    }
}
