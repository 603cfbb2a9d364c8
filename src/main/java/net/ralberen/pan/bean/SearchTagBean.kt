/*
 * Immutable wrapper for a single search tag's label text.
 */
package net.ralberen.pan.bean

data class SearchTagBean(val label: String)
