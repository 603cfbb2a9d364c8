/*
 * Shows one shared Toast whose custom layout holds a text and an optional image, always on the
 * main thread. Calls from other threads are posted to the main looper. Each makeToast cancels the
 * pending show and dismiss runnables, fills the views, then posts a show and a delayed dismiss. A
 * new message therefore replaces the previous one and restarts its timing.
 */
package net.ralberen.pan.common.helper

import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import com.zenrofen.base.extension.resString
import java.lang.ref.WeakReference
import net.ralberen.pan.R
import net.ralberen.pan.app.App

/*****
 * 通用的吐司封装，用同一个toast显示文字和图片样式
 */

object ToastHelper {

    /**
     * It is created once, on first use, from App.instance and centred on screen. The inflated
     * layout must contain tvToast and ivToast.
     */
    private val toast: Toast by lazy {
        Toast(App.instance).apply {
            setGravity(Gravity.CENTER, 0, 0)
            view = LayoutInflater.from(App.instance).inflate(R.layout.view_toast_withimage,null)
        }
    }

    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private val dismissRunnable:Runnable by lazy {
        Runnable {
            toast.cancel()
        }
    }
    private val showRunnable:Runnable by lazy {
        Runnable {
            toast.show()
        }
    }
    const val TOAST_TIME = 1500L

    /**
     * Child views are cached by id behind a weak reference, and getView rebuilds the cache
     * whenever it has been cleared.
     */
    private var mViewsReference: WeakReference<SparseArray<View>?>? = null

    /**
     * Each id is looked up in the toast layout once, then served from the cache. The cast to T is
     * unchecked, so callers must ask for the view's real type.
     */
    private fun <T : View> getView(@IdRes viewId: Int): T {
        if (mViewsReference == null) {
            mViewsReference = WeakReference(SparseArray())
        }
        var viewArr = mViewsReference!!.get()
        if (viewArr == null) {
            viewArr = SparseArray()
            mViewsReference = WeakReference(viewArr)
        }
        var view: View? = viewArr[viewId]
        if (view == null) {
            view = toast.view?.findViewById(viewId)
            viewArr.put(viewId, view)
        }
        return view as T
    }

    fun toast(text: String, @DrawableRes imgResId: Int = 0) {
        // Empty text with no image shows nothing, while empty text with an image still shows the
        // toast.
        if (text.isEmpty() && imgResId <= 0) {
            return
        }
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            makeToast(text, imgResId)
        } else {//开启一个Handler把它们扔到主线程
            Handler(Looper.getMainLooper()).post { makeToast(text,imgResId) }
        }
    }

    private fun makeToast(text: String, imgResId: Int): Toast {
        // Removing both pending runnables means a second call 1000 ms after the first is not cut
        // short by the first call's timer. It gets its own full 1500 ms.
        handler.removeCallbacks(dismissRunnable)
        handler.removeCallbacks(showRunnable)
        getView<TextView>(R.id.tvToast).text = text
        val iv = getView<ImageView>(R.id.ivToast)
        if (imgResId <= 0) {
            iv.visibility = View.GONE
        } else {
            iv.setImageResource(imgResId)
            iv.visibility = View.VISIBLE
        }
        //用来取消上一个显示然后显示这一个的
        handler.post(showRunnable)
        // cancel runs 1500 ms after the show is posted, whatever duration the Toast itself
        // carries.
        handler.postDelayed(dismissRunnable, TOAST_TIME)

        return toast
    }
}

fun String.toast() = ToastHelper.toast(this)
/**
 * The resource id is turned into a string through resString before it is shown.
 */
fun Int.toast() = resString().toast()
fun String.toast(imgResId: Int) = ToastHelper.toast(this, imgResId)
/**
 * JvmName gives the two top-level overloads separate names when they are called from Java.
 */
@JvmName("toastText")
fun toast(text: String) = text.toast()
@JvmName("toastRes")
fun toast(resId: Int) = resId.toast()
