/*
 * Event subclass carrying a type value given as a plain string.
 */
package net.ralberen.pan.model.messageEvent

class PushEvent(val type: String) : Event()
