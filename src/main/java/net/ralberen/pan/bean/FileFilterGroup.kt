package net.ralberen.pan.bean

/**
 * filter group
 * @param group group name
 * @param fileFilterItemList sub item list
 */
data class FileFilterGroup(val group: String, val fileFilterItemList: List<FileFilterItem>)
