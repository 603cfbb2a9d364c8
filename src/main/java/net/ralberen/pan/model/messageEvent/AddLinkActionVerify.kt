package net.ralberen.pan.model.messageEvent

/**
 * @package net.ralberen.pan.model.messageEvent
 */
class AddLinkActionVerify : Event()
