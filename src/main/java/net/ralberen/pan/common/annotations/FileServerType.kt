package net.ralberen.pan.common.annotations

import androidx.annotation.StringDef

/**
 * The server's file_type filter: "1" video, "2" photo, "3" document, "4" music, "5" other.
 */
@StringDef("1", "2", "3", "4", "5")
@Retention(AnnotationRetention.SOURCE)
annotation class FileServerType
