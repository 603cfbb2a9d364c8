/*
 * Serializable video source whose type maps to a label and a sort rank.
 */
package net.ralberen.pan.bean

import java.io.Serializable

import net.ralberen.pan.common.helper.VideoHelper

class VideoSource : Serializable {

    var type = "" //视频源类型，如YH、SD、HD
    var url = ""
    var length: Long? = 0//视频源大小

    //视频源类型描述
    val typeDesc: String by lazy {
        VideoHelper.videoSourceTypeMap[type] ?: "???"
    }
    //视频源排序序号
    val olderIndex: Int by lazy {
        // Fixed at first read like typeDesc; later type changes don't update either.
        when (type) {
            "YH" -> 1
            "SD" -> 2
            "HD" -> 3
            else -> 4
        }
    }
}
