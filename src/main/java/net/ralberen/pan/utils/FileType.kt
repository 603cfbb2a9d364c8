/*
 * Categories of files; WebFileUtils maps them to type icons.
 */
package net.ralberen.pan.utils

enum class FileType {
    Folder,
    Image,
    Video,
    DPdf,
    DPpt,
    DXls,
    DDoc,
    DHtml,
    DRar,
    DZip,
    UnKnow
}
