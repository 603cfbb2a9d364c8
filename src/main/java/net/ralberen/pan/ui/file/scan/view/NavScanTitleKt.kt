/*
 * Extension functions that put NavScanTitle into a screen mode by hiding every element and then
 * showing only that mode's set.
 */
@file:JvmName("NavScanTitleKt")

package net.ralberen.pan.ui.file.scan.view

import android.view.View

import kotlinx.android.synthetic.main.view_nav_scan_title.view.*

/**
 * 默认模式
 */
fun NavScanTitle.showDefaultMode() {
    // 设置默认模式下的显示内容

    this.hideAllElements()

    ivBack.visibility = View.VISIBLE
    tvTitle.visibility = View.VISIBLE
    ivSearch.visibility = View.VISIBLE
}

fun NavScanTitle.showWebFileMode(isRoot:Boolean){
    this.hideAllElements()
    // The root level shows just the sort control, while deeper levels show back and title.
    if(isRoot){
        uiSort.visibility =View.VISIBLE
    }else{
        ivBack.visibility =View.VISIBLE
        tvTitle.visibility = View.VISIBLE
    }
}
