/*
 * Wraps a click handler so repeat clicks within duration milliseconds are dropped, optionally
 * calling IAgain.
 */
package com.zenrofen.base.utils

import android.view.View

/**
 * @param onClickListener 代理lambada 防止多次点击
 * @param duration 冷却间隔
 */
class ClickProxy(
    val onClickListener: (v: View) -> Unit,
    val duration: Long = 1000L,
    var iAgain: IAgain? = null
) : View.OnClickListener {

    interface IAgain {

        fun onAgain()

    }

    var lastclick: Long = 0

    override fun onClick(v: View) {
        val cur = System.currentTimeMillis()
        // With duration 1000, clicks at 5000 and 6000 run and one at 5600 only calls onAgain,
        // because only accepted clicks reset lastclick.
        when {
            (cur - lastclick >= duration) -> onClickListener.invoke(v).also { lastclick = cur }
            else -> iAgain?.onAgain()
        }
    }

}
