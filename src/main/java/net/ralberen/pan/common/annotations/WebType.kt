package net.ralberen.pan.common.annotations

import androidx.annotation.IntDef

/**
 * Kind of web page: -1 any url, 1 protocol or feedback page, 2 about, 3 help, 4 cancel account,
 * 5 offline download.
 */
@IntDef(-1, 1, 2, 3, 4, 5)
@Retention(AnnotationRetention.SOURCE)
annotation class WebType
