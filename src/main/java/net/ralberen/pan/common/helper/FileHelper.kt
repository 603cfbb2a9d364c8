package net.ralberen.pan.common.helper

import java.io.File
import net.ralberen.pan.common.annotations.FileType

val String.mimeType: String
    get() {
        if (this.contains(".")) {
            val extension = this.substring(this.lastIndexOf("."))
            val type = FileHelper.MIMETYPE[extension]
            return type ?: "*/*"
        }
        return "*/*"
    }

@FileType
val File.type: Int
    get() {
        // Directories are always 4. A file with no extension looks up "." and then passes "" to
        // getFileType.
        return if (isDirectory) 4 else {
            FileHelper.getFileType(FileHelper.MIMETYPE[".$extension"] ?: "")
        }
    }

@FileType
val String.fileType: Int
    get() =
        if (this.contains(".")) {
            val extension = this.substring(this.lastIndexOf("."))
            val type = FileHelper.MIMETYPE[extension]
            FileHelper.getFileType(type ?: "")
        } else 0

val File.mimeType: String
    get() {
        return if (isDirectory) "*/*" else {
            FileHelper.MIMETYPE[".$extension"] ?: "*/*"
        }
    }

val File.icon: Int
    get() {
        return FileHelper.getFileIcon(type, name)
    }

val String.downloadPathByFileName: String
    get() {
        return FileHelper.newFilePath(this)
    }

val String.fileIcon: Int
    get() {
        return FileHelper.getFileIcon(fileType, this)
    }
