package net.ralberen.pan.ui.file.filter

import net.ralberen.pan.bean.FileFilterItem

/**
 * How the file list shows its items; the ordinal is WebFileAdapter's view type.
 */
enum class ViewListMode(val desc: String) {
    LIST("列表"),
    THUMBNAIL("缩略图");

    fun fileFilterItem() = FileFilterItem(desc, null, name, type)

    companion object {
        /** FileFilterItem.type of the view mode options. */
        const val type = 0
    }
}
