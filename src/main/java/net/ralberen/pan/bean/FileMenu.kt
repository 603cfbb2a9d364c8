package net.ralberen.pan.bean

/**
 * file context menu
 * @param type file type
 * @param key file key
 * @param value file value
 */
data class FileMenu(val type: Int, val key: String, val value: String)
