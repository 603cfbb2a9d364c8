/*
 * User-screen menu item; mutable messageCount stays outside data-class equality.
 */
package net.ralberen.pan.bean

import androidx.annotation.DrawableRes

/**
 * Description: 用户界面菜单数据
 */
data class UserMenu(val type: String, @DrawableRes val icon: Int, val title: String) {
    var messageCount: Int = 0 //菜单上展示的消息数量
}
