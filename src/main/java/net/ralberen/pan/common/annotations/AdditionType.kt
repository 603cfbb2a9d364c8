package net.ralberen.pan.common.annotations

import androidx.annotation.IntDef

/**
 * What is being added: 0 files, 1 videos, 2 photos (local picker types and uploads),
 * 3 a new folder, 4 an offline link.
 */
@IntDef(0, 1, 2, 3, 4)
@Retention(AnnotationRetention.SOURCE)
annotation class AdditionType
