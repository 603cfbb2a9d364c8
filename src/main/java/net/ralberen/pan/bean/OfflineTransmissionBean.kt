/*
 * Offline-download entry: a FileBean plus its status, completed length and source URL.
 */
package net.ralberen.pan.bean

data class OfflineTransmissionBean(
        val status: String = "",
        val completed_length: Long = 0,
        val url: String = "") : FileBean()
