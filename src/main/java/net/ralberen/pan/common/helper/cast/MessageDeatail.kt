package net.ralberen.pan.common.helper.cast

/**
 * One cast report: a text to show and, for some codes, the object it is about.
 */
class MessageDeatail(val text: String, val obj: Any? = null)
