/*
 * Event subclass whose only payload is an html string.
 */
package net.ralberen.pan.model.messageEvent

class AboutUsEvent(val html: String) : Event()
