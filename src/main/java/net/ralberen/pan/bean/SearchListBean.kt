/*
 * Carries search-result FileBean items together with a numeric count.
 */
package net.ralberen.pan.bean

data class SearchListBean(val item: List<FileBean>, val count: Number)
