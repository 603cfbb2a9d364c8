/*
 * Event subclass carrying the FileBean that it refers to.
 */
package net.ralberen.pan.model.messageEvent

import net.ralberen.pan.bean.FileBean

class ReNameFileEvent(val fileBean: FileBean) : Event()
