/*
 * Immutable value pairing an icon string with a url string.
 */
package net.ralberen.pan.model.bean

data class FileResponseBeans(val icon: String, val url: String)
