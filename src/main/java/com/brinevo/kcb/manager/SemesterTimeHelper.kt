/*
 * Turns today's position in the week and term into the term's start date string.
 */
package com.brinevo.kcb.manager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 开课日期：由今天是本周第几天（1..7，按课表的一周首日）和当前第几周倒推出的学期第一天，
 * 格式 yyyy-MM-dd（DateUtils.weeksBetween 读取的格式）。
 */
object SemesterTimeHelper {

    @JvmStatic
    fun buildSemesterTime(dayOfWeek: Int, week: Int): String {
        val calendar = Calendar.getInstance()
        // Example: dayOfWeek 3 and week 2 go back 2 + 7 = 9 days, while dayOfWeek 1 and week 1
        // give today.
        calendar.add(Calendar.DATE, -(dayOfWeek - 1) - (week - 1) * 7)
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
    }

    @JvmStatic
    fun calculate(dayOfWeek: Int, week: Int): String = buildSemesterTime(dayOfWeek, week)
}
