package net.ralberen.pan.model.messageEvent

import net.ralberen.pan.common.annotations.ShowImgCodeType

/**
 * @package net.ralberen.pan.model.messageEvent
 */
class RequestShowImgCodeEvent(@ShowImgCodeType val type: Int) : Event()
