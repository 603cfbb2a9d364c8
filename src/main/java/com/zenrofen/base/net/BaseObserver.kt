package com.zenrofen.base.net

import android.widget.Toast
import com.zenrofen.base.AppConfig
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Observer for plain values: shows and hides progress as [BaseNetRes] does and toasts errors
 * unless silent.
 */
abstract class BaseObserver<T : Any>(val reqConfig: ReqConfig) : Observer<T> {

    override fun onSubscribe(d: Disposable) {
        if (!reqConfig.slient && reqConfig.showProgress) {
            reqConfig.progress?.postValue(true)
        }
    }

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        if (!reqConfig.slient) {
            if (reqConfig.showProgress) {
                reqConfig.progress?.postValue(false)
            }
            Toast.makeText(AppConfig.app, ResponseErrorParse.getErrorRequestMessage(e), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onComplete() {
        if (!reqConfig.slient && reqConfig.showProgress) {
            reqConfig.progress?.postValue(false)
        }
    }

    abstract fun onSuccess(data: T)
}
