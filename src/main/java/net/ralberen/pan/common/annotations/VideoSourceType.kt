package net.ralberen.pan.common.annotations

import androidx.annotation.StringDef

/**
 * Video source quality: YH original, SD, HD 720p, UD 1080p.
 */
@StringDef("YH", "SD", "HD", "UD")
@Retention(AnnotationRetention.SOURCE)
annotation class VideoSourceType
