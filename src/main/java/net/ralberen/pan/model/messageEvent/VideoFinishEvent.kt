/*
 * Event subclass carrying no data; receivers can tell it apart only by type.
 */
package net.ralberen.pan.model.messageEvent

class VideoFinishEvent : Event()
