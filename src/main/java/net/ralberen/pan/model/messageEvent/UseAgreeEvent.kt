/*
 * Event subclass carrying a single integer flag and no other data.
 */
package net.ralberen.pan.model.messageEvent

class UseAgreeEvent(val flag: Int) : Event()
