/*
 * Builds the data for a paged week timetable from the Schedule in data: view ids for period and
 * day cells, the period list, and, for each page, seven day labels with dates and today's mark.
 * getWeekList and initWeek both turn the device's weekday number into a position in the schedule's
 * own week order, Monday-first or Sunday-first. initWeek keeps currentWeek in step with the
 * calendar and saves through saveDB. getWeekList also leaves the month of the page's last day in
 * cPageMonth. Both methods need data to hold a value.
 */
package com.brinevo.kcb.vm

import android.text.TextUtils
import com.cc.module_tools.utils.DateUtils
import com.brinevo.kcb.R
import com.brinevo.kcb.data.ScheduleWeekDay
import com.brinevo.kcb.data.SchoolTimeData
import com.brinevo.kcb.manager.SemesterTimeHelper
import java.util.Calendar

class TimeTableVM : DBVM() {
    /**
     * Assumes the 31 period ids follow schedule_patch0 consecutively, since each id is computed by
     * adding 0 to 30 to it.
     */
    val idsPatch by lazy {
        val c = mutableListOf<Int>()
        for (i in 0..30) c.add(R.id.schedule_patch0 + i)
        c
    }
    val idsWeek by lazy {
        val c = mutableListOf<Int>()
        for (i in 0..6) c.add(R.id.schedule_week + i)
        c
    }
    /**
     * Periods of the first schoolTime entry marked default; throws when data is empty or no entry
     * is marked default.
     */
    val patch: List<SchoolTimeData>
        get() {
            return data.value?.schoolTime?.firstOrNull { it.isDefault
            }?.timeList!!
        }

    fun getWeekList(index: Int): List<ScheduleWeekDay> {
        val weeks = ArrayList<ScheduleWeekDay>()
        val deviceSundayFirst = DateUtils.isSundayFirst()
        //当前是一周中的第几天，按课表的一周首日调整
        var cday = DateUtils.getWeekDay()
        val dayNames = if (data.value != null && data.value!!.sundayFirst) {
            // For a Sunday-first schedule on a Monday-first device, today moves one position
            // later: device Sunday 7 wraps to 1, and device Monday 1 becomes 2.
            if (deviceSundayFirst.not() && (++cday == 8)) {
                cday = 1
            }
            sundayFirstNames
        } else {
            // The reverse applies to a Monday-first schedule on a Sunday-first device: device
            // Monday 2 becomes 1, and device Sunday 1 wraps to 7.
            if (deviceSundayFirst && (--cday == 0)) {
                cday = 7
            }
            mondayFirstNames
        }
        dayNames.forEachIndexed { ind, dayName ->
            val wd = ScheduleWeekDay()
            wd.name = dayName
            val schedule = this.data.value
            // Only the page for the current week marks a day, the one whose 1-based position
            // equals cday.
            wd.isCurrent = if (schedule != null && index + 1 == schedule.currentWeek) cday == (ind + 1) else false
            val dd = this.data.value!!
            // Day offset is the day's position minus today minus 7 per week apart. For page index
            // 2, current week 4 and a Wednesday (cday 3), weeksApart is 1 and the first day is 1 - 7 - 3
            // = -9 days from today.
            val weeksApart = dd.currentWeek - (index + 1)
            var instance = Calendar.getInstance()
            instance.add(Calendar.DATE, ind + 1 - weeksApart * 7 - cday)
            // Labels carry only the day of the month; cPageMonth is overwritten on each pass, so
            // it ends as the 1-based month of the last day.
            wd.time = "${instance[Calendar.DAY_OF_MONTH]}"
            cPageMonth = instance[Calendar.MONTH] + 1
            weeks.add(wd)
        }
        return weeks
    }

    var cPage = 0

    /**
     * Thirteen colour strings in #AARRGGBB form.
     */
    var defaultScheduleColorList: List<String> =
        mutableListOf<String>("#A5E0383E",
                "#A5F74F9F",
                "#A5F6821B",
                "#A5DAAC29",
                "#A562BA47",
                "#F678B9D5",
                "#A5007AFF",
                "#A5953E97",
                "#A5E4026A",
                "#A5009A44",
                "#A5009FC2",
                "#A500459D",
                "#A5989899")

    fun initWeek() {
        data.value!!
                .apply {
                    val cWeek = currentWeek
                    val semesterStart = semesterTime
                    val deviceSundayFirst = DateUtils.isSundayFirst()
                    //当前天
                    var tod = DateUtils.getWeekDay()
                    if (sundayFirst.not()) {
                        if (deviceSundayFirst && (--tod == 0)) {
                            tod = 7
                        }
                    } else {
                        if (deviceSundayFirst.not() && (++tod == 8)) {
                            tod = 1
                        }
                    }
                    // With no start date yet, one is built from today's position and the stored
                    // week, and then saved.
                    if (TextUtils.isEmpty(semesterStart)) {
                        semesterTime = SemesterTimeHelper.buildSemesterTime(tod, cWeek)
                        saveDB()
                    } else {
                        // Otherwise recount the week from the start date, and save only when it
                        // changed.
                        // A Sunday-first week is the Monday-based week of the day after, so both
                        // dates move on by one day.
                        val shift = if (sundayFirst) 1 else 0
                        val start = DateUtils.parseCalendar(semesterStart, "yyyy-MM-dd").apply { add(Calendar.DATE, shift) }
                        val today = Calendar.getInstance().apply { add(Calendar.DATE, shift) }
                        val c = DateUtils.weeksBetween(
                            DateUtils.formatDate(start.time), DateUtils.formatDate(today.time)
                        ).toInt()
                        // Saves only on a change, since each saveDB call writes on a new thread
                        // and posts an add event.
                        if (c != cWeek) {
                            currentWeek = c
                            saveDB()
                        }
                    }
                }
    }

    var cPageMonth= 0
}
