package net.ralberen.pan.model.messageEvent

/**
 * @package net.ralberen.pan.model.messageEvent
 */
class WebFragmentEvent(val flag: Int) : Event()
