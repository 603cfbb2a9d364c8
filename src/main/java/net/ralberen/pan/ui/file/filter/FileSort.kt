package net.ralberen.pan.ui.file.filter

import net.ralberen.pan.bean.FileFilterItem

/**
 * File list order. serverTag is sent as filterOrderBy to index/load_file; 0, the API's default, is
 * EARLIEST, the app's default too.
 */
enum class FileSort(val desc: String, val serverTag: Int) {
    EARLIEST("最早", 0),
    NEWEST("最新", 1),
    AZ("名称A-Z", 2),
    ZA("名称Z-A", 3),
    MAXIMUM("最大", 4),
    MINIMUM("最小", 5);

    fun fileFilterItem() = FileFilterItem(desc, null, name, type)

    companion object {
        /** FileFilterItem.type of the sort options. */
        const val type = 1
    }
}
