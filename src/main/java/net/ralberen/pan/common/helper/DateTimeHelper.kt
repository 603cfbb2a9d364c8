/*
 * Converts between date strings and millisecond timestamps using SimpleDateFormat patterns in the
 * device's default time zone, and the common helpers fix the pattern to yyyy-MM-dd HH:mm:ss. Both
 * directions first ask isValidDateTime, a strict parse, whether the input already matches the
 * pattern. They turn failures into 0 or the unchanged input instead of throwing.
 */
package net.ralberen.pan.common.helper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

object DateTimeHelper {

    fun dateToTimeStamp(format: String, date: String): Long {
        if (date.isEmpty())
            return 0
        if (!isValidDateTime(format, date)) {
            try {
                val ts = date.toLong()
                // Ten digits are read as seconds and scaled, so 1600000000 becomes 1600000000000
                // ms; other lengths are returned as they are.
                return if (date.length == 10) ts * 1000 else ts
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Not a plain number: fall back to a lenient parse
        val simpleDateFormat = SimpleDateFormat(format)
        var dt = 0L
        try {
            dt = simpleDateFormat.parse(date).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dt
    }

    fun timeStampToDate(
        format: String,
        timeStamp: String
    ): String {
        if (timeStamp.isEmpty())
            return ""
        if (isValidDateTime(format, timeStamp))
            return timeStamp
        try {
            val isNumeric =
                Pattern.compile("^\\d+$").matcher(timeStamp).matches()
            val tempStamp =
                if (isNumeric)
                    timeStamp.toLong()
                else
                    commonDateToTimeStamp(timeStamp)
            val tsl =
                if (timeStamp.length == 10)
                    tempStamp * 1000
                else
                    tempStamp
            val date = Date(tsl)
            return SimpleDateFormat(format).format(date)
        } catch (e: java.lang.NumberFormatException) {
            // Thrown when the digits overflow a Long, as with a 20-digit input, which is then
            // returned unchanged.
            return timeStamp
        }
    }

    fun commonDateToTimeStamp(date: String): Long {
        return dateToTimeStamp("yyyy-MM-dd HH:mm:ss", date)
    }

    fun commonTimeStampToDate(date: String): String {
        return timeStampToDate("yyyy-MM-dd HH:mm:ss", date)
    }

    @JvmStatic
    fun dateFormatMD(date: String): String {
        val language = Locale.getDefault().language
        val tempDate = Date(commonDateToTimeStamp(date))
        // %tm.%td gives zero-padded month and day such as 03.07, while %tb.%te gives the locale's
        // short month name and an unpadded day such as Mar.7. Unparseable input becomes timestamp
        // 0.
        return when {
            "zh".contains(language.lowercase()) -> {
                String.format("%tm.%td", tempDate, tempDate)
            }
            else -> {
                String.format("%tb.%te", tempDate, tempDate)
            }
        }
    }

    fun isValidDateTime(formatPattern: String, originalTime: String): Boolean {
        val format = SimpleDateFormat(formatPattern)
        try {
            format.isLenient = false
            format.parse(originalTime)
        } catch (e: ParseException) {
            return false
        }
        return true
    }
}
