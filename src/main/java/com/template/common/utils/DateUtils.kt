/*
 * Date helpers that format and parse millisecond times in the default time zone.
 */
package com.template.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 日期工具，均按本地时区计算 */
object DateUtils {
    private const val MINUTE = 60 * 1000L

    fun formatYYYYMMDD(time: Long): String = format(time, "yyyy-MM-dd")

    /** 2021-3-7，日历标记数据的 key */
    fun formatYYYYMD(time: Long): String = format(time, "yyyy-M-d")

    /** from 到 to 之间的整分钟数（向下取整） */
    fun formatTimeDiff(from: Long, to: Long): String = Math.floorDiv(to - from, MINUTE).toString()

    /** "yyyy-MM-dd" 当天本地零点的毫秒数 */
    fun parse(date: String): Long = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!.time

    /**
     * A new SimpleDateFormat each call, so no formatter is shared across threads; Locale.US fixes
     * the digits and symbols.
     */
    private fun format(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date(time))
}
