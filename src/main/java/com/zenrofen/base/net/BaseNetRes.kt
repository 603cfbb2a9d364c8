/*
 * Adapts an RxJava observer into HttpCallBack hooks, driven by a ReqConfig. Subscribing shows the
 * progress flag and calls onPre. Each response is then routed by its code to onSuccess, a
 * login-error activity, onCase or a toast. Completion or failure hides progress and calls onEnd.
 * The private endedInNext flag links onNext to onComplete, so a handler that throws ends the
 * request once, through onError.
 */
package com.zenrofen.base.net

import android.content.Intent
import android.widget.Toast

import com.zenrofen.base.AppConfig
import com.zenrofen.base.net.exception.ResponseResultException

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class BaseNetRes<T : BResult<*>>(val reqConfig: ReqConfig) : Observer<T>, HttpCallBack<T> {
    /**
     * Reset on each subscription and set when onNext throws, so onComplete does not call onEnd a
     * second time.
     */
    private var endedInNext = false

    final override fun onSubscribe(d: Disposable) {
        endedInNext = false
        if (!reqConfig.slient && reqConfig.showProgress) {
            reqConfig.progress?.postValue(true)
        }
        onPre()
    }

    override fun onNext(t: T) {

        try {
            if (t.isSuccess) {
                onSuccess(t)
            } else {
                // Codes 2 and 3 start an activity by a fixed action string; the new-task flag is
                // needed because the application context is not an activity.
                if (t.isUserError) {
                    AppConfig.app.let {
                        val intent = Intent("com.gny.loginError")
                        intent.putExtra("code", t.code)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        it.startActivity(intent)
                    }
                } else if (t.isCase(reqConfig.caseCodes)) {
                    onCase(t)
                } else {
                    if (!reqConfig.slient)
                        Toast.makeText(AppConfig.app, ResponseErrorParse.getErrorStateMessage(ResponseResultException(t)), Toast.LENGTH_SHORT).show()
                }

            }
        } catch (e: Exception) {
            endedInNext = true
            onError(e)
        }


    }


    final override fun onComplete() {
        if (endedInNext) return
        if (!reqConfig.slient && reqConfig.showProgress) {
            reqConfig.progress?.postValue(false)
        }
        onEnd()
    }

    final override fun onError(e: Throwable) {
        e.printStackTrace()
        val errorMessage = ResponseErrorParse.getErrorRequestMessage(e)
        if (!reqConfig.slient) {
            if (reqConfig.showProgress) {
                reqConfig.progress?.postValue(false)
            }
            Toast.makeText(AppConfig.app, errorMessage, Toast.LENGTH_SHORT).show()
        }
        onError(errorMessage)
        onEnd()
    }

    override fun onCase(response: T): Unit {

    }

    override fun onError(msg: String) {

    }

    override fun onPre() {

    }

    override fun onEnd() {

    }

}
