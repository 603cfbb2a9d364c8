package net.ralberen.pan.common.annotations

import androidx.annotation.IntDef

/**
 * Transfer list group: 0 uploading, 1 uploaded, 2 downloading, 3 downloaded.
 */
@IntDef(0, 1, 2, 3)
@Retention(AnnotationRetention.SOURCE)
annotation class TransmissionType
