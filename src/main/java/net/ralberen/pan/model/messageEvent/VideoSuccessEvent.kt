package net.ralberen.pan.model.messageEvent

import net.ralberen.pan.bean.VideoInfo

/**
 * @package net.ralberen.pan.model.messageEvent
 */
class VideoSuccessEvent(val videoInfo: VideoInfo) : Event()
