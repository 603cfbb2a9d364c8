package net.ralberen.pan.model.messageEvent

/**
 * @package net.ralberen.pan.model.messageEvent
 */
class LoginEvent(val isLogin: Boolean = true) : Event()
