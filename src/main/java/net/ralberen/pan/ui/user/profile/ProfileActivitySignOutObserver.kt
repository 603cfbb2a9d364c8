/*
 * Observer that finishes the given ProfileActivity when it receives a non-null value, after
 * casting that value to SignOutEvent; null values are ignored.
 */
package net.ralberen.pan.ui.user.profile

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import net.ralberen.pan.model.messageEvent.SignOutEvent

class ProfileActivitySignOutObserver<T>(
    val isObserverForever: Boolean,
    val owner: LifecycleOwner,
    val activity: ProfileActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        value?.let {
            val signOutEvent = it as SignOutEvent
            activity.finish()
        }
    }
}
