package net.ralberen.pan.bean

/**
 *
 * @param name drop filter item name
 * @param icon drop filter icon
 * @param enumTag unique flag
 * @param type file type
 */
data class FileFilterItem(val name: String, val icon: Int? = null, val enumTag: String, val type: Int)
