/*
 * Classifies FileBean instances by subclass and maps a FileType to a mipmap icon id. getFileType
 * only returns Video, Image, DDoc, Folder or UnKnow, so the remaining document types reach
 * getFileTypeIcon only from other callers.
 */
package net.ralberen.pan.utils

import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.bean.FileDocumentBean
import net.ralberen.pan.bean.FileFolderBean
import net.ralberen.pan.bean.FileImgBean
import net.ralberen.pan.bean.FileVideoBean

object WebFileUtils {
    fun getFileType(fileBean: FileBean): FileType {
        // Checks run in order, and the first matching subclass decides the type.
        return when {
            fileBean is FileVideoBean -> FileType.Video
            fileBean is FileImgBean -> FileType.Image
            // Every document bean is classed as DDoc, so it gets the doc icon whatever its format.
            fileBean is FileDocumentBean -> FileType.DDoc
            fileBean is FileFolderBean -> FileType.Folder
            else -> FileType.UnKnow
        }
    }

    /**
     * Returns Int?: Image and Video fall to else and yield null, so callers must handle a missing
     * icon.
     */
    fun getFileTypeIcon(fileType: FileType) = when (fileType) {
        FileType.Folder -> R.mipmap.icon_file_folder
        FileType.DDoc -> R.mipmap.icon_file_doc
        FileType.DPpt -> R.mipmap.icon_file_ppt
        FileType.DXls -> R.mipmap.icon_file_xls
        FileType.DPdf -> R.mipmap.icon_file_pdf
        FileType.DHtml -> R.mipmap.icon_file_html
        FileType.DZip -> R.mipmap.icon_file_zip
        FileType.DRar -> R.mipmap.icon_file_rar
        FileType.UnKnow -> R.mipmap.icon_file_unknow
        else -> null
    }
}
