/*
 * Subclasses the SmartRefreshLayout view to expose its protected load-more enabled flag as a
 * read-only property.
 */
package net.ralberen.pan.ui.controls

import android.content.Context
import android.util.AttributeSet

import com.scwang.smartrefresh.layout.SmartRefreshLayout

class SmartRefreshLayoutEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SmartRefreshLayout(context, attrs) {
    val isEnableLoadmore: Boolean
        get() = mEnableLoadMore
}
