/*
 * Event subclass with no fields, so its class alone serves as the signal.
 */
package net.ralberen.pan.model.messageEvent

class TrashNotifyCmdEvent : Event()
