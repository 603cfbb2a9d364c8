/*
 * Extension helpers for Aria downloads and for temporary M3U8 paths.
 */
package net.ralberen.pan.utils

import com.arialyy.aria.core.download.DownloadReceiver
import com.zenrofen.base.utils.FileUtils
import com.zenrofen.base.utils.extend.logI

fun DownloadReceiver.getBeforeRunningTaskLength(): Int {
    var i = 0
    allNotCompleteTask?.forEach {
        "task state:${it.state}".logI("getBeforeRunningTaskLength")
        // Counts unfinished tasks whose state is between 3 and 6 inclusive.
        if (it.state in 3..6) i++
    }
    return i
}

fun String.toM3U8TempPath(): String {
    val fileName = FileUtils.getFileName(this)
    // If getFileName yields "v.m3u8" for "/a/v.m3u8", the result is "/a/.v.m3u8_0"; replace
    // rewrites every occurrence.
    return replace(fileName, ".${fileName}_0")
}
