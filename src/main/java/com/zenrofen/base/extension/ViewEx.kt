/*
 * Extension helpers for views: a click wrapper, margins and paddings, visibility, edit focus and
 * image tint.
 */
package com.zenrofen.base.extension

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.DimenRes
import com.zenrofen.base.utils.ClickProxy

/*onFastClick*/
@SuppressLint("CheckResult")
fun View.setOnReClickListener(duration: Long = 1000 ,iAgain: ClickProxy.IAgain? = null,onClickListener: ((View) -> Unit)){
    // The callback, duration and optional iAgain go to ClickProxy, which becomes the view's only
    // click listener.
    val listener = ClickProxy(onClickListener, duration, iAgain)
    setOnClickListener(listener)
}

fun View.setTopMargin(value: Float){
    // Nothing happens when layoutParams is null or not MarginLayoutParams. Assigning layoutParams
    // again makes the change take effect in layout.
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams){
        params.topMargin = value.dpToPx()
        layoutParams = params
    }
}

/**
 * Unlike the Float overload, v is used as raw pixels, not dp.
 */
fun View.setTopMargin(v: Int){
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams){
        params.topMargin = v
        layoutParams = params
    }
}

fun View.setBottonPadding(padding: Float) {
    setPadding(paddingLeft,paddingTop,paddingRight,padding.dpToPx())
}

/**
 * Takes a dimension resource id, not pixels; the other padding overloads take dp.
 */
fun View.setBottonPadding(@DimenRes dimen: Int) {
    setPadding(paddingLeft,paddingTop,paddingRight,resources.getDimensionPixelSize(dimen))
}

fun View.setTopPadding(padding: Float){
    setPadding(paddingLeft,padding.dpToPx(),paddingRight,paddingBottom)
}

fun View.setLeftPadding(padding: Float){
    setPadding(padding.dpToPx(),paddingTop,paddingRight,paddingBottom)
}

fun View.setRightPadding(padding: Float){
    setPadding(paddingLeft,paddingTop,padding.dpToPx(),paddingBottom)
}

fun View.setBottomMargin(value: Float){
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams){
        params.bottomMargin = value.dpToPx()
        layoutParams = params
    }
}

/**
 * This Int overload reads a dimension resource, while setTopMargin(Int) takes pixels.
 */
fun View.setBottomMargin(@DimenRes dimen: Int){
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams){
        params.bottomMargin = resources.getDimensionPixelSize(dimen)
        layoutParams = params
    }
}

fun View.setLeftMargin(value: Float){
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams){
        params.leftMargin = value.dpToPx()
        layoutParams = params
    }
}

fun View.setRightMargin(value: Float){
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams){
        params.rightMargin = value.dpToPx()
        layoutParams = params
    }
}

fun EditText.setCanEditAble(isEditAble: Boolean){
    // Enabling also requests focus right away. Disabling clears both focus flags, so taps no
    // longer focus the field.
    if (isEditAble) {
        isFocusableInTouchMode = true
        isFocusable = true
        requestFocus()

    }else{
        setFocusable(false)
        setFocusableInTouchMode(false)
    }
}

fun View.setVisiable(bool: Boolean){
    // GONE frees the view's layout space; setVisiable2 uses INVISIBLE and keeps it.
    this.visibility = if (bool) View.VISIBLE else View.GONE
}

fun View.setVisiable2(bool: Boolean){
    this.visibility = if (bool) View.VISIBLE else View.INVISIBLE
}

fun ImageView.setTint(hexColor: String){
    // Color.parseColor needs the leading "#" here, unlike hexColorToInt.
    ColorStateList.valueOf(Color.parseColor(hexColor)).run {
        imageTintList = this
    }
}

fun ImageView.setTint(hexColor: Int){
    // Takes a packed color int, not a resource id.
    ColorStateList.valueOf(hexColor).run {
        imageTintList = this
    }
}
