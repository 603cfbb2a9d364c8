/*
 * Keeps the preferred video quality code in memory and in SPUtils, and picks the matching entry
 * from a list of sources.
 */
package net.ralberen.pan.common.helper

import com.zenrofen.base.utils.SPUtils
import net.ralberen.pan.bean.VideoSource
import net.ralberen.pan.common.annotations.VideoSourceType

object VideoHelper {

    val videoSouceTypeKey = "VIDEOPLAYTYPEKEY"
    var videoSourceType: String? = null
        get() {
            // Loaded only on the first read, defaulting to "SD" when nothing is stored.
            if (field == null) {
                field = SPUtils.get(videoSouceTypeKey, "SD")
            }
            return field
        }
        set(@VideoSourceType value) {
            // Null and unchanged values are ignored, so storage is written only on a real change.
            if (value == null || value == field)
                return
            field = value
            SPUtils.put(videoSouceTypeKey, value)
        }

    val videoSourceTypeMap = mutableMapOf(
        "YH" to "原画",
        "SD" to "标清",
        "HD" to "720p",
        "UD" to "1080p",
    )

    /**
     * 匹配清晰度源
     */
    fun matchVideoSource(list: List<VideoSource>): Int {
        // Returns the index of the first source whose type matches, else 0. For example, types
        // [HD, SD] with SD preferred give 1, and an empty list gives 0.
        return list.firstOrNull { it.type == videoSourceType }?.let { list.indexOf(it) } ?: 0
    }

}
