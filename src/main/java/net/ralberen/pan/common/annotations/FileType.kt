package net.ralberen.pan.common.annotations

import androidx.annotation.IntDef

/**
 * Local file kind from FileHelper.getFileType: 0 unknown, 1 video, 2 image, 3 audio, 4 folder,
 * 5 text, 6 doc, 7 xls, 8 ppt, 9 pdf, 10 apk, 11 html/xml, 12 archive.
 */
@IntDef(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)
@Retention(AnnotationRetention.SOURCE)
annotation class FileType
