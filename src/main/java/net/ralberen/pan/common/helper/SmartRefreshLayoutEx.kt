/*
 * The refresh content is set only while the view has no parent, so an already attached view is not
 * added again.
 */
package net.ralberen.pan.common.helper

import android.view.View

import com.scwang.smartrefresh.layout.SmartRefreshLayout

fun SmartRefreshLayout.setRefreshContentEx(view: View) {
    if(view.parent==null){
        this.setRefreshContent(view)
    }
}
