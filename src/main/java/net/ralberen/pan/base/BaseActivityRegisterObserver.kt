/*
 * Shows or hides an activity's shared loading popup from LoadingPopupEvent values, the same way
 * BaseActivity.initMisc does, creating the popup once and reusing it.
 */
package net.ralberen.pan.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import net.ralberen.pan.controls.loadingView.LoadingPopup
import net.ralberen.pan.model.messageEvent.LoadingPopupEvent

class BaseActivityRegisterObserver<T>(private val isObserverForever:Boolean,private val owner:LifecycleOwner,private val activity: BaseActivity<*,*>) : Observer<T> {
    override fun onChanged(t: T?) {
        t?.let {
            // Each non-null value is cast to LoadingPopupEvent, so T must be that type.
            if((it as LoadingPopupEvent).isShow){
                if (activity.loadingPopup == null) {
                    activity.loadingPopup = LoadingPopup(activity)
                }
                activity.loadingPopup!!.show(it.msg,it.canCancel)
            }else{
                activity.loadingPopup?.dismiss()
            }
        }
    }
}
