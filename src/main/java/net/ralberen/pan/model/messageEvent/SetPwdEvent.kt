package net.ralberen.pan.model.messageEvent

import net.ralberen.pan.common.annotations.SetPwdType

/**
 * @package net.ralberen.pan.model.messageEvent
 */
class SetPwdEvent(@SetPwdType val type: Int) : Event()
