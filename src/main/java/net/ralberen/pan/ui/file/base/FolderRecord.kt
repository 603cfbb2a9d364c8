/*
 * Declares a two-method interface: hasParent returns a Boolean, and back takes no arguments.
 */
package net.ralberen.pan.ui.file.base

interface FolderRecord {

    fun hasParent(): Boolean

    fun back()
}
