package com.zenrofen.base.utils

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

object FileUtils {
    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    /**
     * Size in the largest unit that keeps the number at 1 or more, base 1024, with at most
     * [digits] decimals; 1536 gives "1.5KB".
     */
    fun formatFileSize(size: Long, digits: Int = 2): String {
        var value = BigDecimal.valueOf(size)
        var unit = 0
        val step = BigDecimal.valueOf(1024)
        while (unit < UNITS.size - 1 && value.abs() >= step) {
            value = value.divide(step)
            unit++
        }
        val text = value.setScale(digits, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
        return text + UNITS[unit]
    }

    /**
     * Text after the last dot of the name, "" when there is none.
     */
    fun getFileNameSuffix(name: String): String {
        val fileName = getFileName(name)
        val index = fileName.lastIndexOf('.')
        return if (index == -1) "" else fileName.substring(index + 1)
    }

    /**
     * Last segment of the path, suffix included.
     */
    fun getFileName(path: String): String = path.substringAfterLast(File.separatorChar)

    fun isExit(path: String): Boolean = File(path).exists()

    /**
     * The path with its suffix replaced by [suffix], or [suffix] added when it has none.
     */
    fun changeFileSuffix(path: String, suffix: String): String {
        val nameStart = path.lastIndexOf(File.separatorChar) + 1
        val dot = path.lastIndexOf('.')
        val base = if (dot > nameStart) path.substring(0, dot) else path
        return "$base.$suffix"
    }
}

fun formatFileSize(size: Long, digits: Int) = FileUtils.formatFileSize(size, digits)

fun Long.formatFileSize() = FileUtils.formatFileSize(this)

fun getFileNameSuffix(name: String?) = FileUtils.getFileNameSuffix(name.orEmpty())
