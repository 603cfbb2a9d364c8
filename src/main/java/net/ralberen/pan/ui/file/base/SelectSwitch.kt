/*
 * Declares selection mode control: a query, close, open with two optional nullable Views, and a
 * count callback.
 */
package net.ralberen.pan.ui.file.base

import android.view.View

interface SelectSwitch {

    fun isSelectMode(): Boolean

    fun closeSelectMode()

    fun openSelectMode(topView: View? = null, bottomView: View? = null)

    fun onSelectCountListener(count: Int)
}
