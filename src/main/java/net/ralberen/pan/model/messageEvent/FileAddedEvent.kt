package net.ralberen.pan.model.messageEvent

import net.ralberen.pan.common.annotations.AdditionType

/**
 * @package net.ralberen.pan.model.messageEvent
 */
class FileAddedEvent(@AdditionType val type: Int, val nodeId: String) {
}
