package net.ralberen.pan.model.messageEvent

/**
 * @package net.ralberen.pan.model.messageEvent
 */
open class Event
