/*
 * Runs HTTP response-body Observables on the IO scheduler, turns each body or failure into a
 * HandledResponseModel, and hands it to an IHttpResponseCallback on the main thread. Both execute
 * overloads call onPreExecute when a callback is present, parse through executeHandler by the
 * callback's responseModelType, then call postExecuteHand, which calls onSuccess or onError and
 * then onFinish. The lifecycle-bound overload delivers through a MutableLiveData observed with the
 * owner and disposes its subscription when the owner is destroyed. The plain overload reads the
 * callback through the Weak delegate.
 */
package net.ralberen.pan.data.net

import android.annotation.SuppressLint
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zenrofen.base.http.IHttpResponseCallback
import com.zenrofen.base.http.ResponseModel
import com.zenrofen.base.json.JsonHelper
import com.zenrofen.base.utils.LogUtils
import com.zenrofen.base.utils.Weak
import com.zenrofen.base.utils.extend.logI
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import net.ralberen.pan.common.helper.observe
import okhttp3.ResponseBody
import java.util.regex.Pattern

fun ObservableWrapper<ResponseBody>.execute(responseCallbackOut: IHttpResponseCallback?): Disposable {
    var observableDisposable: Disposable? = null
    var callback = responseCallbackOut
    var data: MutableLiveData<HandledResponseModel>? = null
    // Only when a callback is given are onPreExecute, the destroy observer and the LiveData set
    // up; without one liveDataOut is null and results are parsed but delivered nowhere.
    val liveDataOut = callback?.let { cb ->
        cb.onPreExecute()
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Clearing the callback here makes a success that arrives later get skipped by the
            // callback check in the subscriber.
            override fun onDestroy(owner: LifecycleOwner) {
                observableDisposable?.let {
                    it.dispose()
                    observableDisposable = null
                }
                callback = null
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })
        data = MutableLiveData<HandledResponseModel>()
        // Results reach the callback only through this observer, because executeHandler is given
        // no callback in this overload, so each result is delivered once.
        data!!.observe(lifecycleOwner) {
            cb.postExecuteHand(it)
        }
        data
    }

    observableDisposable = this.observable.observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
        .subscribe({
            callback?.also { out ->
                it.executeHandler(out.responseModelType, liveData = liveDataOut)
            }
        }, {
            null.executeHandler(e = it, liveData = liveDataOut)
        })
    return observableDisposable!!
}

fun Observable<ResponseBody>.execute(responseCallbackOut: IHttpResponseCallback?): Disposable {
    // Every read goes through the Weak delegate and may yield null, so each use is null-checked.
    val responseCallbackWeakRef by Weak { responseCallbackOut }
    responseCallbackWeakRef?.onPreExecute()
    return this.observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
        .subscribe({
            responseCallbackWeakRef?.also { out ->
                it.executeHandler(out.responseModelType, responseCallbackOut = out)
            }
        }, {
            null.executeHandler(e = it, responseCallbackOut = responseCallbackWeakRef)
        })
}

private fun ResponseBody?.executeHandler(
    responseModelType: Class<*>? = null,
    e: Throwable? = null,
    responseCallbackOut: IHttpResponseCallback? = null,
    liveData: MutableLiveData<HandledResponseModel>? = null
) {
    e?.apply {
        // A throwable without a message becomes an Exception with an empty message.
        HandledResponseModel(e = Exception(this.message ?: "")).also {
            liveData?.postValue(it)
            responseCallbackOut?.postExecuteHand(it)
        }
        return
    }
    this?.let {
        // The body is read fully and closed before parsing, so it cannot be read a second time.
        val resultString = it.string()
        it.close()
        // A missing target type, a String target or an empty body gives a ResponseModel holding
        // only the raw text.
        if (responseModelType == null || responseModelType.name == String::class.java.name
            || resultString.isNullOrEmpty()
        )
            HandledResponseModel(ResponseModel(resultString))
        else {
            // strip leading whitespace so the first character tells object from array
            val innerStr =
                if (resultString.startsWith(" ")
                    || resultString.startsWith("\n")
                    || resultString.startsWith("\t")
                    || resultString.startsWith("\r")
                ) {
                    // The string is known to start with whitespace, so the first match is the
                    // whole leading run; for example "  \n{...}" becomes "{...}".
                    Pattern.compile("\\s*|\t*|\r*|\n*|\r\n*")
                        .matcher(resultString)
                        .replaceFirst("")
                } else resultString
            val firstChar = innerStr.substring(0, 1)
            try {
                // An object is converted to the target type. An array is converted to the type
                // itself when that type can hold a List, and to a list of it otherwise. Any other
                // first character, or a null conversion, falls back to a new instance of the type.
                when (firstChar) {
                    "{" -> JsonHelper.tryConvertJsonToObject(innerStr, responseModelType)
                    "[" ->
                        if (responseModelType.isAssignableFrom(List::class.java)) {
                            @Suppress("UNCHECKED_CAST")
                            JsonHelper.tryConvertJsonToObject(resultString, responseModelType)
                        } else {
                            JsonHelper.tryConvertJsonToList(resultString, responseModelType)
                        }
                    else -> {
                        null
                    }
                }.let { obj -> obj ?: responseModelType.newInstance() }.let { model ->
                    HandledResponseModel(ResponseModel(resultString, model))
                }
            } catch (e: Exception) {
                // Conversion or instantiation failures are logged and returned as an error result.
                LogUtils.e(e, "HTTP")
                HandledResponseModel(e = e)
            }
        }.also {
            liveData?.postValue(it)
            responseCallbackOut?.postExecuteHand(it)
        }
    } ?: let {
        HandledResponseModel(e = Exception("HTTP No Response")).also {
            liveData?.postValue(it)
            responseCallbackOut?.postExecuteHand(it)
        }
    }
}

/**
 * Switches to the main thread and calls onSuccess with the model or onError with the exception,
 * then onFinish either way; the subscription's disposable is not kept.
 */
@SuppressLint("CheckResult")
private fun IHttpResponseCallback.postExecuteHand(handledResponseModel: HandledResponseModel) {
    "postExecuteHand:: pre".logI()
    Observable.just(handledResponseModel).subscribeOn(AndroidSchedulers.mainThread()).subscribe {
        "postExecuteHand:: $it".logI()
        // Every result built without a ResponseModel carries an exception, which the non-null
        // assertion relies on.
        handledResponseModel.responseModel?.also { onSuccess(it); onFinish() } ?: let {
            onError(handledResponseModel.e!!)
            onFinish()
        }
    }
}
