/*
 * Serializable video details; a next_vid of 0 means no next video exists.
 */
package net.ralberen.pan.bean

import java.io.Serializable

class VideoInfo : Serializable {
    var url: List<VideoSource>? = null
    var subtitles: List<SubTitles>? = null
    var next_vid: Long = 0
    var ctime: Long = 0

    val isHaveNextVideo: Boolean
        get() = next_vid != 0L
}
