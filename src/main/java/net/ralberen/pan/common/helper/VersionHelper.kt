/*
 * Reports whether a dotted version string is strictly greater than the fixed baseline 1.0.0,
 * comparing it part by part.
 */
package net.ralberen.pan.common.helper

import kotlin.math.max

object VersionHelper {
    fun isBigVersion(versionName:String): Boolean {
        try {
            if (versionName.isNullOrBlank()) {
                return false
            }
            // A non-numeric part makes toInt throw, and the empty catch then leads to false.
            val versionVArray = versionName.split(".").map { it.toInt() }
            val configVArray = "1.0.0".split(".").map { it.toInt() }
            for (i in 0 until max(versionVArray.size, configVArray.size)) {
                val iv = if (i < versionVArray.size) versionVArray[i] else 0
                val ic = if (i < configVArray.size) configVArray[i] else 0
                if (iv > ic) {
                    return true
                } else if (iv < ic) {
                    return false
                }
            }
        } catch (e: Exception) {

        }
        // Reached when all parts tie, so an equal version returns false.
        return false
    }
}
