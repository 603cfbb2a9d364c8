package com.zenrofen.base.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Size and clearing of the app's internal and external cache folders.
 */
object MyDataCleanManager {

    /**
     * Total size with two decimals, at least in KB; an empty cache gives "0.00KB".
     */
    fun getTotalCacheSize(context: Context): String {
        var size = getFolderSize(context.cacheDir)
        context.externalCacheDir?.let { size += getFolderSize(it) }
        return getFormatSize(size)
    }

    /**
     * Deletes what the cache folders hold; the folders stay.
     */
    fun clearAllCache(context: Context) {
        clearDir(context.cacheDir)
        context.externalCacheDir?.let { clearDir(it) }
    }

    private fun getFolderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { getFolderSize(it) } ?: 0L else file.length()

    private fun clearDir(dir: File) {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun getFormatSize(size: Long): String {
        val units = arrayOf("KB", "MB", "GB", "TB")
        val step = BigDecimal.valueOf(1024)
        var value = BigDecimal.valueOf(size).divide(step)
        var unit = 0
        while (unit < units.size - 1 && value >= step) {
            value = value.divide(step)
            unit++
        }
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit]
    }
}
