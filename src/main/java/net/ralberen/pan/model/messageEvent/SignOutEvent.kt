package net.ralberen.pan.model.messageEvent

/**
 * @package net.ralberen.pan.model.messageEvent
 */
class SignOutEvent : Event()
