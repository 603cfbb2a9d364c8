/*
 * Observer with the same behaviour: each non-null value pops the sign-up fragment's back stack,
 * which closes the sign-up screen.
 */
package net.ralberen.pan.ui.user.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import net.ralberen.pan.model.messageEvent.RegisterEvent

class RegisterObserver2<T>(private val isObserverForever:Boolean, private val  owner: LifecycleOwner, private val fragment: SignUpFragment): Observer<T> {

        override fun onChanged(t: T?) {
            // A null emission does nothing; a non-null value that is not a RegisterEvent fails the
            // cast before navigation.
            if (t != null) {
                val evnet=t as RegisterEvent
                fragment.findNavController().popBackStack()
            }

        }
    }
