/*
 * Small helpers for display text, visibility, unread counts, keyword highlighting, masking and
 * color parsing.
 */
package com.zenrofen.base.extension

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.zenrofen.base.utils.DensityUtil

fun String?.smartValue(default: String,pre: String = ""): String{
    // The prefix is added even when default is used. Blank input such as "  " falls back to
    // default, but non-blank input is returned untrimmed.
    return pre+if (this?.trim()?.isNotEmpty() == true) this else default
}

fun TextView.setTextAndVisiable(content: String?,vararg bindView: View){
    // An empty or null content hides this view and every bound view with GONE, and the old text is
    // kept.
    val visiable = if (!content.isNullOrEmpty()){
        text = content
        View.VISIBLE
    }else View.GONE
    this.visibility = visiable
    bindView.forEach {
        it.visibility = visiable
    }
}

@SuppressLint("DefaultLocale")
fun Int?.formatUnreadMsg(): String{
    // For example, null or 0 gives "", 150 gives "99+" and 5 gives "5". Negative values reach
    // toString.
    return when{
        this == null || this == 0 -> {
            ""
        }
        this >= 100 -> {
            "99+"
        }
        else -> toString()
    }
}

fun String.hightLightKey(key: String,pre: String = "",isIgnoreCase: Boolean = true): SpannableStringBuilder{
    val value = SpannableStringBuilder(pre)
    this.split(key,ignoreCase = isIgnoreCase).forEachIndexed { i, part ->
        if (i != 0){
            // value.length minus pre.length is the matching offset in the original string, so the
            // copied text keeps its original case. For example, "abcAb" with key "ab" splits to
            // ["", "c", ""], and both "ab" at 0 and "Ab" at 3 get coloured.
            val index = value.length
            value.append(substring(index-pre.length, index-pre.length + key.length))
            value.setSpan(ForegroundColorSpan(Color.parseColor("#ffc900")),index,value.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        value.append(part)
    }
    return value
}

fun String?.showPartMobile(): String{
    // Only 11-character input is masked: characters at indices 3 to 6 are replaced by the asterisk
    // string. Any other length, or null, gives an empty string.
    return if (this != null && this.length == 11) {
        this.replaceRange(3, 7, "*****").toString()
    }else ""
}

fun Float.dpToPx(): Int{
    return DensityUtil.dp2px(this)
}

/**
 * The "#" is added here, so the receiver must be bare hex digits.
 */
fun String.hexColorToInt(): Int = Color.parseColor("#$this")
