package net.ralberen.pan.common.annotations

import androidx.annotation.IntDef

/**
 * What a web page shows: 0 loads WebData.link, 1 shows the inline WebData.html.
 */
@IntDef(0, 1)
@Retention(AnnotationRetention.SOURCE)
annotation class WebContentType
