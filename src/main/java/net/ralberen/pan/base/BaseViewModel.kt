/*
 * Provides a ViewModel base that also implements the data-binding Observable contract, with its
 * own property-change registry and a shared RxJava CompositeDisposable. Coroutine work runs
 * through launchUI on viewModelScope, which logs failures and calls the error and finish
 * callbacks. onCleared disposes the Rx subscriptions.
 */
package net.ralberen.pan.base

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenrofen.base.utils.LogUtils

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel(), Observable {
    val compositeDisposable by lazy {
        CompositeDisposable()
    }

    var progress: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Created only when the first callback is added; until then remove, notify and clear return
     * without doing anything.
     */
    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner

    open fun afterInited() {

    }

    /**
     * Runs block. On an Exception it logs, calls err then finish, and stops; otherwise it calls
     * finish once. If finish itself throws, err runs and finish is called again. The Job is
     * returned so callers can cancel the work.
     */
    fun launchUI(
        finish: suspend CoroutineScope.() -> Unit = {},
        err: suspend CoroutineScope.() -> Unit = {},
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                LogUtils.e(e)
                err()
                finish()
                return@launch
            }

            try {
                finish()
            } catch (e: Exception) {
                LogUtils.e(e)
                err()
                finish()
            }

        }
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                mCallbacks = PropertyChangeRegistry()
            }
        }
        mCallbacks!!.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.remove(callback)
    }

    fun notifyChange() {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        // Field id 0 tells data binding that every property changed.
        mCallbacks!!.notifyCallbacks(this, 0, null)
    }


    /**
     * Notifies observers that a specific property has changed. The getter for the
     * property that changes should be marked with [androidx.databinding.Bindable] to generate
     * a field in `BR` to be used as `fieldId`.
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.notifyCallbacks(this, fieldId, null)
    }

    /**
     * 清除所有绑定
     */
    fun clearPropertyChanged() {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.clear()
    }


    override fun onCleared() {
        // Reading the lazy property here creates the CompositeDisposable if it was never used;
        // anything added to it after disposal is disposed at once.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
