/*
 * Routes LoadDataMessageEvent values to a BaseLoadDataController in the same way as the observer
 * lambda in LifecycleWatcher.onCreate, reaching the controller and sender tag through the watcher.
 */
package net.ralberen.pan.controls.statusLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import net.ralberen.pan.R
import net.ralberen.pan.controls.statusLayout.LoadDataMessageEvent.StatusType.LOAD_COMPLETED
import net.ralberen.pan.controls.statusLayout.LoadDataMessageEvent.StatusType.LOAD_EMPTY
import net.ralberen.pan.controls.statusLayout.LoadDataMessageEvent.StatusType.LOAD_ERROR
import net.ralberen.pan.controls.statusLayout.LoadDataMessageEvent.StatusType.NET_ERROR

internal class LoadDataObserver<T>(private val isObserverForever: Boolean, private val owner: LifecycleOwner, private val watcher: BaseLoadDataController.LifecycleWatcher) : Observer<T> {

    override fun onChanged(o: T?) {
        // Null values are ignored; a non-null value that is not a LoadDataMessageEvent makes the
        // cast throw.
        if (o != null) {
            val event = o as LoadDataMessageEvent
            // Only events from the watcher's own sender are handled.
            if (watcher.senderTag != event.sender) {
                return
            }
            when (event.statusType) {
                // Shows the network-error view only before the first successful load. After that,
                // a message appears only if the view opts in and the page is visible.
                NET_ERROR -> if (!watcher.controller.mIsDataLoaded) {
                    watcher.controller.networkError()
                } else if (watcher.controller.controllerView.hasDataErrorTip() && watcher.controller.isShow) {
                    watcher.controller.controllerView.showMessage(R.string.tip_requestError)
                }
                LOAD_COMPLETED -> watcher.controller.loadCompleted()
                LOAD_EMPTY -> watcher.controller.loadEmpty(event.tipMsg)
                // Load errors follow the same rule, showing the error view with the event's tip.
                LOAD_ERROR -> if (!watcher.controller.mIsDataLoaded) {
                    watcher.controller.loadError(event.tipMsg)
                } else if (watcher.controller.controllerView.hasDataErrorTip() && watcher.controller.isShow) {
                    watcher.controller.controllerView.showMessage(R.string.tip_requestError)
                }
                else -> {
                }
            }
        }
    }
}
