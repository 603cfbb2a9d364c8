package net.ralberen.pan.ui.main

/**
 * 是否在当前页面显示子目录
 */
const val SHOW_CHILD_FOLDER_IN_CURRENT_PAGE = false
