/*
 * Event subclass with a nullable position, null by default, and an isAll flag.
 */
package net.ralberen.pan.model.messageEvent

class RemoveFileLogEvent(val position: Int? = null, val isAll: Boolean = false) : Event()
