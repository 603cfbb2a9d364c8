/*
 * An Observer that pops the given fragment's navigation back stack for each non-null value and
 * ignores nulls.
 */
package net.ralberen.pan.ui.user.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

class BindFragmentRegisterObserver<T> constructor(
    private val isObserverForever: Boolean,
    private val owner: LifecycleOwner,
    private val fragment: BindFragment
) : Observer<T?> {

    override fun onChanged(t: T?) {

        t?.run {
            // findNavController throws if the fragment is not hosted in a navigation graph.
            fragment.findNavController().popBackStack()
        }

    }
}
