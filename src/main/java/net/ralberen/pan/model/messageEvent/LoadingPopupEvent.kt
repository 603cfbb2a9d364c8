package net.ralberen.pan.model.messageEvent

/**
 * @package net.ralberen.pan.model.messageEvent
 */
class LoadingPopupEvent(
    val isShow: Boolean = true,
    val canCancel: Boolean = true,
    val msg: String = ""
)
