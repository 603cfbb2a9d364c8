package net.ralberen.pan.model.messageEvent

/**
 * @package net.ralberen.pan.model.messageEvent
 */
class VideoNoUseEvent : Event()
