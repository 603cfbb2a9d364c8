/*
 * Tells whether a dotted version name is strictly newer than 3.1.0 by comparing the numbers part
 * by part.
 */
package net.ralberen.pan.common.helper

object VersionUtils {

    fun isBigVersion(versionName: String): Boolean {
        try {
            if (versionName.isBlank()) return false
            val strs1 = versionName.split(".").map { it.toInt() }
            val strs2 = "3.1.0".split(".").map { it.toInt() }
            val maxSize = Math.max(strs1.size, strs2.size)
            for (i in 0 until maxSize) {
                // Missing parts count as 0, so "3.1" equals 3.1.0 and gives false, while "3.2"
                // wins at index 1; a non-numeric part throws and also ends in false.
                val t1 = if (i < strs1.size) strs1[i] else 0
                val t2 = if (i < strs2.size) strs2[i] else 0
                if (t1 > t2) return true
                if (t1 < t2) return false
            }
        } catch (e: Exception) {
        }
        return false
    }

}
