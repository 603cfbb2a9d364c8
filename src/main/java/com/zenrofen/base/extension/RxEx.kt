/*
 * RxJava helpers. One ties a subscription to an Android lifecycle, the others set threads for an
 * Observable.
 */
package com.zenrofen.base.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T : Any?> Observable<T>.bindLifecycle(owner: LifecycleOwner): ObservableSubscribeProxy<T> {
    // AutoDispose disposes the subscription at ON_DESTROY of owner. The caller must subscribe on
    // the returned proxy.
    return this.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner,Lifecycle.Event.ON_DESTROY)))
}

// 统一线程调度
fun <T> Observable<T>.ioToUi() = this.compose { upstream ->
    upstream.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * The same for callers that pass the observable as an argument.
 */
@JvmName("ioToUiOf")
fun <T> ioToUi(observable: Observable<T>) = observable.ioToUi()
