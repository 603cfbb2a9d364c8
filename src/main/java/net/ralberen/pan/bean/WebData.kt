/*
 * Serializable web-view data: title shown by default, link and html strings, plus annotated
 * integer type and content mode.
 */
package net.ralberen.pan.bean

import java.io.Serializable

import net.ralberen.pan.common.annotations.WebContentType
import net.ralberen.pan.common.annotations.WebType

class WebData : Serializable {
    var showTitle = true //默认显示
    var title: String = ""
    var link: String = ""
    var html: String = ""

    //数据类型
    @WebType
    var type: Int = 0

    //展示内容类型
    @WebContentType
    var contentMode: Int = 0
}
