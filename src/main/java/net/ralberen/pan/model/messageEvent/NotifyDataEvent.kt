/*
 * Holds an optional message string, empty by default, and does not extend Event.
 */
package net.ralberen.pan.model.messageEvent

class NotifyDataEvent(val msg: String = "")
