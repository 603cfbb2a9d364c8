/*
 * Turns timestamps and date strings into display text: pattern conversions, relative labels such
 * as minutes-ago, chat-style times and friend-list times. String inputs go through parseDate with
 * the yyyy-MM-dd HH:mm:ss pattern unless another is given. parseDate passes each result through
 * getDateOfBJTimeZone, so both the string and the Long paths shift the instant by the raw-offset
 * gap between Asia/Shanghai and the device zone. Each relative formatter measures the gap from the
 * current clock and picks a label by the thresholds below. Formatters catch every exception, print
 * it and return an empty string, while the parsers return the current time instead.
 */
package com.zenrofen.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object SmartTime {
    val TAG = "SmartTime"

    /**
     * Millisecond spans are Long so the larger products stay exact; ONE_YEAR is 360 × 86,400,000 =
     * 31,104,000,000 ms, past the Int range.
     */
    private const val ONE_MINUTE = 60 * 1000.toLong()

    private const val TEN_MINUTE = 10 * ONE_MINUTE

    private const val ONE_HOUR = 60 * ONE_MINUTE

    private const val ONE_DAY = 24 * ONE_HOUR

    private const val ONE_WEEK = 7 * ONE_DAY

    /**
     * Month and year are fixed spans of 30 and 360 days, used only as thresholds in blurTime.
     */
    private const val ONE_MOUNTH = 30 * ONE_DAY

    private const val ONE_YEAR = 360 * ONE_DAY

    val DATE_FORMAT_YYYY = "yyyy"

    val DATE_FORMAT_HHMM = "HH:mm"

    val DATE_FORMAT_HHMM2 = "HH/mm"

    val DATE_FORMAT_MMDD = "MM-dd"

    val DATE_FORMAT_MMDDHHMM = "MM-dd HH:mm"

    val DATE_FORMAT_YYYYMMDD = "yyyy-MM-dd"

    val DATE_FORMAT_YYYYMMDD_2 = "yyyy-M-d"

    val DATE_FORMAT_DATETIME = "yyyy-MM-dd HH:mm:ss"

    val DATE_FORMAT_DATETIME1 = "yyyy-MM-dd HH:mm"

    val DATE_FORMAT_DATETIME2 = "yyy/MM/dd HH/mm"

    val DATE_FORMAT_YYYYMMDD_3 = "yyyyMMdd"

    val DATE_FORMAT_HHMMSS = "HH:mm:ss"

    val WEB_FILE_FORMAT_DATE = "yyyy年MM月dd日 HH:mm"

    val WEB_FILE_FORMAT_DATE1 = "yyyy年MM月dd日"


    /**
     * 转化时间格式
     *
     * @param outPatterns 需要转化成的格式
     */
    fun changePattern(
        timestamp: Long,
        outPatterns: String
    ): String {
        try {
            // A new SimpleDateFormat is built on every call and formats in the default zone and
            // locale; an invalid pattern throws IllegalArgumentException and lands in the catch.
            return SimpleDateFormat(outPatterns).format(Date(timestamp))
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 转化时间格式
     *
     * @param outPatterns 需要转化成的格式
     */
    fun changePattern(str: String, outPatterns: String): String {
        try {
            // Text that fails to parse reaches this line as the current time, because parseDate
            // handles its own error, so this catch only sees bad output patterns.
            return SimpleDateFormat(outPatterns).format(parseDate(str, DATE_FORMAT_DATETIME))
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }


    /**
     * 转化时间格式
     *
     * @param inPatterns 字符串时间的格式
     * @param outPatterns 需要转化成的格式
     */
    fun changePattern(str: String, inPatterns: String, outPatterns: String): String {
        try {
            return SimpleDateFormat(outPatterns).format(parseDate(str, inPatterns))
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 转化时间格式
     *
     * @param parsePatterns 字符串时间的格式
     */
    fun parseDate(str: String, parsePatterns: String): Date {
        try {
            // parse reads the text as wall-clock time in the default zone; trailing text after a
            // match is ignored, and a mismatch at the start throws ParseException.
            val date = SimpleDateFormat(parsePatterns).parse(str)
            return getDateOfBJTimeZone(date)
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed parse yields the current time with no zone shift, so callers such as
            // smartTime then show the just-now label.
            return Date()
        }
    }

    /**
     * 转化时间格式
     *
     * @param time 时间戳
     */
    fun parseDate(time: Long): Date {
        try {
            // The same zone shift as the string path, applied to a raw millisecond timestamp.
            return getDateOfBJTimeZone(Date(time))
        } catch (e: Exception) {
            e.printStackTrace()
            return Date()
        }
    }

    /**
     * 格式化时间
     * 今天：今日 17:24
     * 昨天：昨日 17:24
     * 去年：2014-10-24
     * 一天之前：10-24 17:24
     */
    fun smartTime(date: Date): String {
        try {
            val currentDate = Date()
            // A date in the future gives a negative difference and so takes the first branch.
            val time = currentDate.time - date.time
            if (time < ONE_MINUTE) {
                return "刚刚"
            }
            if (time < ONE_HOUR) {
                // Whole minutes, truncated: a 30.5-minute gap gives 30.
                return "${time / 1000 / 60}分钟前"
            }

            // Year, month and day are read as text in the default zone and compared field by
            // field.
            var startYear = SimpleDateFormat(DATE_FORMAT_YYYY).format(currentDate).toInt()
            val dateYear = SimpleDateFormat(DATE_FORMAT_YYYY).format(date).toInt()

            val currentMonth = SimpleDateFormat("MM").format(currentDate).toInt()
            val dateMonth = SimpleDateFormat("MM").format(date).toInt()

            val currentDay = SimpleDateFormat("dd").format(currentDate).toInt()
            var dateDay = SimpleDateFormat("dd").format(date).toInt()

            if (startYear == dateYear && currentMonth == dateMonth && currentDay == dateDay) {
                return "今日 ${SimpleDateFormat(DATE_FORMAT_HHMM).format(date)}"
            } else if (startYear == dateYear && currentMonth == dateMonth && currentDay == ++dateDay) {
                return "昨日 ${SimpleDateFormat(DATE_FORMAT_HHMM).format(date)}"
            } else if (startYear > dateYear) {
                return SimpleDateFormat(DATE_FORMAT_YYYYMMDD).format(date)
            } else {
                return SimpleDateFormat(DATE_FORMAT_MMDDHHMM).format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    fun smartTime(str: String): String {
        return smartTime(parseDate(str, DATE_FORMAT_DATETIME))
    }

    /**
     * 模糊时间
     * <p>
     * 一分钟以内：刚刚
     * 一小时以内：5分钟前
     * 一天以内：10小时前
     * 一周以内：5天前
     * 30天以内：3周前
     * 一年以内：5个月前
     * 一年以外：2012-12-12
     *
     * @param date 指定的时间
     */
    fun blurTime(date: Date): String {
        try {
            // Thresholds are checked in ascending order, so each label uses the largest unit the
            // gap has reached. Example: a 10-day gap passes ONE_WEEK but not ONE_MOUNTH and gives
            // 10 / 7 = 1 week.
            val time = Date().time - date.time
            if (time < ONE_MINUTE) {
                return "刚刚"
            }
            if (time < ONE_HOUR) {
                return "${time / 1000 / 60}分钟前"
            }
            if (time < ONE_DAY) {
                return "${time / 1000 / 60 / 60}小时前"
            }
            if (time < ONE_WEEK) {
                return "${time / 1000 / 60 / 60 / 24}天前"
            }
            if (time < ONE_MOUNTH) {
                return "${time / 1000 / 60 / 60 / 24 / 7}周前"
            }
            if (time < ONE_YEAR) {
                // Months are counted as 30-day blocks; a 200-day gap gives 6.
                return "${time / 1000 / 60 / 60 / 24 / 30}个月前"
            }
            // From 360 days on, the full date is shown.
            return SimpleDateFormat(DATE_FORMAT_YYYYMMDD).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    fun blurTime(str: String): String {
        return blurTime(parseDate(str, DATE_FORMAT_DATETIME))
    }


    /**
     * 聊天时间
     * <p>
     * 十分钟以内：刚刚
     * 一小时以内：5分钟前
     * 一天以内：13:23
     * 一天以外：2017-07-07 00:02
     */
    fun chatTime(timestamp: Long): String {
        try {
            val time = Date().time - timestamp
            // Anything under ten minutes is just-now here, so a 7-minute gap shows no minute
            // count, while a 25-minute gap shows 25.
            if (time < TEN_MINUTE) {
                return "刚刚"
            }
            if (time < ONE_HOUR) {
                return "${time / 1000 / 60}分钟前"
            }
            if (time < ONE_DAY) {
                // Within 24 hours only the clock time is shown, even when the timestamp fell on
                // the previous calendar day.
                return SimpleDateFormat(DATE_FORMAT_HHMM).format(Date(timestamp))
            }
            return SimpleDateFormat(DATE_FORMAT_DATETIME1).format(Date(timestamp))
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    fun chatTime(str: String): String {
        // The parsed, already zone-shifted date is turned back into milliseconds for the Long
        // overload.
        return chatTime(parseDate(str, DATE_FORMAT_DATETIME).time)
    }

    /**
     * 获取当前日期字符串，格式 yyyyMMdd
     */
    val currentDay: String
        get() = SimpleDateFormat(DATE_FORMAT_YYYYMMDD_3).format(Date())

    /**
     * 改变时区
     */
    private fun changeTimeZone(date: Date, oldZone: TimeZone, newZone: TimeZone): Date {
        var dateTmp = date
        // rawOffset excludes daylight saving, so the shift is the same all year.
        val timeOffset = oldZone.rawOffset - newZone.rawOffset
        // If the date was read as wall-clock time in newZone, the result is the instant at which
        // oldZone shows that same wall-clock time. Example: on a UTC device, "12:00" parses as
        // 12:00 UTC and moves 8 hours earlier to 04:00 UTC, which is 12:00 in Asia/Shanghai.
        dateTmp = Date(dateTmp.time - timeOffset)
        return dateTmp
    }

    /**
     * Shanghai is passed as oldZone and the default zone as newZone, so the date's default-zone
     * wall time is reinterpreted as Shanghai wall time; on a device already in Asia/Shanghai the
     * gap is zero.
     */
    fun getDateOfBJTimeZone(date: Date): Date {
        val zone = TimeZone.getDefault()
        val bjTimeZone = TimeZone.getTimeZone("Asia/Shanghai")
        return changeTimeZone(date, bjTimeZone, zone)
    }

    fun friendTime(time: Long): String {
        return friendTime(Date(time))
    }

    fun friendTime(date: Date): String {
        try {
            val currentDate = Date()
            val time = currentDate.time - date.time
            // Ten seconds is the just-now cutoff here; a 45,000 ms gap gives 45 seconds.
            if (time < 10 * 1000) {
                return "刚刚"
            } else if (time < ONE_MINUTE) {
                return "${time / 1000}秒前"
            } else if (time < ONE_HOUR) {
                return "${time / 1000 / 60}分钟前"
            } else {
                val startYear = SimpleDateFormat(DATE_FORMAT_YYYY).format(currentDate).toInt()
                val dateYear = SimpleDateFormat(DATE_FORMAT_YYYY).format(date).toInt()

                val currentMonth = SimpleDateFormat("MM").format(currentDate).toInt()
                val dateMonth = SimpleDateFormat("MM").format(date).toInt()

                val currentDay = SimpleDateFormat("dd").format(currentDate).toInt()
                val dateDay = SimpleDateFormat("dd").format(date).toInt()

                // There is no yesterday case here: same-year dates that are not today use the
                // month-day form with the 月 separator.
                if (startYear == dateYear && currentMonth == dateMonth && currentDay == dateDay) {
                    return "今天${SimpleDateFormat(DATE_FORMAT_HHMM).format(date)}"
                } else if (startYear > dateYear) {
                    return SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
                }
                return SimpleDateFormat("MM月dd HH:mm").format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }
}
