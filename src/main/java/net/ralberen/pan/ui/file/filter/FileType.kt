package net.ralberen.pan.ui.file.filter

/**
 * File kind kept in a FileFilter; only ALL is offered.
 */
enum class FileType {
    ALL;

    companion object {
        /** FileFilterItem.type of the file kind options. */
        const val type = 2
    }
}
