/*
 * Pairs an Observable with a LifecycleOwner, which the lifecycle-bound execute overload uses for
 * delivery and disposal; either side can build the pair.
 */
package net.ralberen.pan.data.net

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

class ObservableWrapper<T>(val lifecycleOwner: LifecycleOwner, val observable: Observable<T>)

fun <T> Observable<T>.withLifecycle(owner: LifecycleOwner) =
    ObservableWrapper(owner, this)

fun <T> LifecycleOwner.bindToObservable(observable: Observable<T>) =
    observable.withLifecycle(this)
