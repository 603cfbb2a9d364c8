/*
 * Event subclass with no data, so only its type tells it apart.
 */
package net.ralberen.pan.model.messageEvent

class ClearFileEvent : Event()
