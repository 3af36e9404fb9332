/*
 * Works out when a countdown next falls and how many days away that is. Repeats are coded as 0
 * once, 1 daily, 2 weekly, 3 monthly and 4 yearly, every N units, in the Gregorian or the lunar
 * calendar. Both today and the target are cut to local midnight first. A repeat moves the target
 * only when it lies before today, so future dates and today's date come back unchanged. The lunar
 * path converts to the lunar calendar library's dates, steps there and converts the result back,
 * and both paths return the same midnight-millis and day-offset pair.
 */
package com.brinevo.plan.utils.calendar

import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarMonth
import com.nlf.calendar.LunarYear
import com.nlf.calendar.Solar
import java.util.Calendar
import kotlin.math.abs

object CountDownCalculator {

    private const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000L

    /** Whole days from one midnight to another, rounded: a daylight-saving switch makes a day 23 or 25 hours. */
    private fun daysBetween(from: Long, to: Long): Long = Math.round((to - from) / MILLIS_PER_DAY.toDouble())

    /**
     * Picks the phrase by sign only, so zero always gets the today phrase.
     */
    fun describeDayOffset(dayOffset: Long): String = when {
        dayOffset > 0 -> "还有"
        dayOffset < 0 -> "已过去"
        else -> "就是今天"
    }

    /**
     * Calculate the next event timestamp and its day offset from today.
     */
    fun nextOccurrence(
        targetTime: Long,
        repeatNumRaw: Int,
        repeatType: Int,
        isLunar: Boolean
    ): Pair<Long, Long> {
        // A repeat count of zero or less counts as every single unit, which also keeps every
        // division and modulo below from dividing by zero.
        val repeatNum = if (repeatNumRaw <= 0) 1 else repeatNumRaw
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val target = Calendar.getInstance().apply {
            timeInMillis = targetTime
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Positive when the target is ahead of today, negative when it is past, and zero when it
        // is today; each repeat branch checks only the negative case.
        val todayOffset = daysBetween(today.timeInMillis, target.timeInMillis).toInt()

        if (!isLunar) {
            when (repeatType) {
                4 -> { // yearly
                    if (todayOffset < 0) {
                        val thisYear = target.clone() as Calendar
                        thisYear.set(Calendar.YEAR, today.get(Calendar.YEAR))
                        // The current year's date is used at once when it is strictly after today
                        // and the repeat is every year. Otherwise the date moves forward by whole
                        // repeat cycles, to this year's date when it is in the cycle and not past
                        // (today included).
                        if (repeatNum == 1 && thisYear.timeInMillis > today.timeInMillis) {
                            target.timeInMillis = thisYear.timeInMillis
                        } else {
                            val yearDiff = today.get(Calendar.YEAR) - target.get(Calendar.YEAR)
                            // Example: target year 2020, current year 2024, every 2 years. That
                            // gives yearDiff 4: 2024's date if it is still ahead, else 2026.
                            val periods = if (yearDiff < 0) 0 else (yearDiff / repeatNum) +
                                if (yearDiff % repeatNum == 0 && !thisYear.before(today)) 0 else 1
                            target.add(Calendar.YEAR, periods * repeatNum)
                        }
                    }
                }
                3 -> { // monthly
                    if (todayOffset < 0) {
                        // The gap in calendar months; sameMonth is the target moved that many
                        // months. Example: target Jan 31, today Apr 10 of the same year, every 2
                        // months. monthDiff is 3, and since 3 is not a multiple of 2, periods is
                        // 2, so the target moves 4 months to May 31. Calendar.add pins a day that
                        // does not exist, so Jan 31 plus one month lands on the month's last day.
                        val monthDiff =
                            (today.get(Calendar.YEAR) - target.get(Calendar.YEAR)) * 12 +
                                (today.get(Calendar.MONTH) - target.get(Calendar.MONTH))
                        val sameMonth = (target.clone() as Calendar).apply { add(Calendar.MONTH, monthDiff) }
                        val periods = (monthDiff / repeatNum) +
                            if (monthDiff % repeatNum == 0 && !sameMonth.before(today)) 0 else 1
                        val targetGregorian = target.clone() as Calendar
                        // The clamp keeps the target from ever moving backwards.
                        targetGregorian.add(Calendar.MONTH, (periods * repeatNum).coerceAtLeast(0))
                        target.timeInMillis = targetGregorian.timeInMillis
                    }
                }
                2 -> { // weekly
                    if (todayOffset < 0) {
                        val weekCycle = repeatNum * 7
                        // diff is the day gap taken modulo the cycle, made non-negative, and
                        // adding the gap gives whole cycles ahead. Example: a target 10 days ago
                        // repeating weekly gives -10 % 7 = -3, so diff is 4, offset is 14, and the
                        // result is 4 days ahead. A gap that is an exact multiple of the cycle
                        // lands on today.
                        val diff = ((todayOffset % weekCycle) + weekCycle) % weekCycle
                        val offset = diff + abs(todayOffset)
                        target.add(Calendar.DAY_OF_MONTH, offset)
                    }
                }
                1 -> { // daily
                    if (todayOffset < 0) {
                        // This uses the same arithmetic with a cycle of repeatNum days. Example: 5
                        // days ago, every 3 days, gives diff 1, offset 6, and the result is
                        // tomorrow.
                        val diff = (todayOffset % repeatNum + repeatNum) % repeatNum
                        val offset = diff + abs(todayOffset)
                        target.add(Calendar.DAY_OF_MONTH, offset)
                    }
                }
                0 -> { // once
                    // Date is already correct
                }
            }
            // The offset is recomputed after the move, so for repeats it is never negative, while
            // a past one-off stays negative.
            val dayDiff = daysBetween(today.timeInMillis, target.timeInMillis)
            return target.timeInMillis to dayDiff
        }

        // ---------- Lunar branch ----------
        val targetLunarDate = Solar.fromCalendar(target).lunar
        val todayLunarDate = Solar.fromCalendar(today).lunar
        var targetLunar = targetLunarDate

        when (repeatType) {
            4 -> { // yearly (lunar)
                if (todayOffset < 0) {
                    fun inYear(year: Int): Lunar {
                        val yearDetail = LunarYear.fromYear(year)
                        // The month is taken by absolute value, and the original signed month is
                        // kept only when the year's leap month equals it. A target in a leap month
                        // therefore stays in the leap month only in years that have that leap
                        // month.
                        var targetMonth = abs(targetLunarDate.month)
                        if (yearDetail.leapMonth == targetMonth) {
                            targetMonth = targetLunarDate.month
                        }
                        val lunarMonth = yearDetail.monthsInYear.firstOrNull { it.month == targetMonth }
                        val day = lunarMonth?.let {
                            // The day is clamped to the month's length: day 30 in a 29-day month
                            // becomes 29. If the month is not found, the day is used unchanged.
                            if (it.dayCount < targetLunarDate.day) it.dayCount else targetLunarDate.day
                        } ?: targetLunarDate.day
                        return Lunar(year, targetMonth, day)
                    }
                    val thisYearLunar = inYear(todayLunarDate.year)
                    // This year's lunar date is converted to a Gregorian midnight so it can be
                    // compared with today in millis.
                    val thisYearCal = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                        set(Calendar.DAY_OF_MONTH, thisYearLunar.solar.day)
                        set(Calendar.MONTH, thisYearLunar.solar.month - 1)
                        set(Calendar.YEAR, thisYearLunar.solar.year)
                    }
                    // The date moves on when this year's occurrence is already past, or when the
                    // year gap is not a multiple of the cycle. Example: lunar year gap 3, every 2
                    // years, gives periods 3 / 2 + 1 = 2, so the date lands in the target's year
                    // plus 4.
                    if (thisYearCal.timeInMillis < today.timeInMillis ||
                        (todayLunarDate.year - targetLunarDate.year) % repeatNum != 0
                    ) {
                        val periods = if (todayLunarDate.year - targetLunarDate.year < 0) {
                            0
                        } else {
                            ((todayLunarDate.year - targetLunarDate.year) / repeatNum) + 1
                        }
                        targetLunar = inYear(targetLunarDate.year + periods * repeatNum)
                    } else {
                        targetLunar = thisYearLunar
                    }
                }
            }
            3 -> { // monthly (lunar)
                if (todayOffset < 0) {
                    // Real lunar months from the target's month to today's, leap months included.
                    var monthDiff = 0
                    // This walks real lunar months, leap months included, from the target's month
                    // until it reaches today's. The todayOffset < 0 guard means the target's month
                    // is not after today's.
                    var walk = LunarMonth.fromYm(targetLunarDate.year, targetLunarDate.month)
                    while (walk.year != todayLunarDate.year || walk.month != todayLunarDate.month) {
                        walk = walk.next(1)
                        monthDiff++
                    }
                    val dayThisMonth = if (walk.dayCount < targetLunarDate.day) walk.dayCount else targetLunarDate.day
                    // Like the Gregorian monthly rule, the current month is kept only when the gap
                    // is a whole number of cycles and its clamped day is not before today's lunar
                    // day. Otherwise the date moves to the next cycle: a gap of 5, every 2, gives
                    // 3 cycles, which is 6 months.
                    val periods = (((monthDiff / repeatNum) +
                        if (monthDiff % repeatNum == 0 && dayThisMonth >= todayLunarDate.day) 0 else 1) * repeatNum).coerceAtLeast(0)
                    // The shift is counted with LunarMonth.next, so leap months count as months
                    // here too. The day is then clamped to the length of the month it lands in.
                    val shiftedMonth = LunarMonth.fromYm(targetLunarDate.year, targetLunarDate.month).next(periods)
                    val day = if (shiftedMonth.dayCount < targetLunarDate.day) {
                        shiftedMonth.dayCount
                    } else {
                        targetLunarDate.day
                    }
                    targetLunar = Lunar.fromYmd(shiftedMonth.year, shiftedMonth.month, day)
                }
            }
            2 -> { // weekly (lunar)
                if (todayOffset < 0) {
                    val weekCycle = repeatNum * 7
                    val diff = ((todayOffset % weekCycle) + weekCycle) % weekCycle
                    val offset = diff + abs(todayOffset)
                    // This uses the weekly day arithmetic from the Gregorian branch, with the
                    // lunar date stepped by whole days.
                    targetLunar = targetLunar.next(offset)
                }
            }
            1 -> { // daily (lunar)
                if (todayOffset < 0) {
                    val diff = (todayOffset % repeatNum + repeatNum) % repeatNum
                    val offset = diff + abs(todayOffset)
                    targetLunar = targetLunar.next(offset)
                }
            }
            0 -> { // once
                // Date is already correct
            }
        }
        // The lunar result is converted back to a Gregorian midnight. For a one-off or an unmoved
        // target, this is the original target day.
        val resultCal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.DAY_OF_MONTH, targetLunar.solar.day)
            set(Calendar.MONTH, targetLunar.solar.month - 1)
            set(Calendar.YEAR, targetLunar.solar.year)
        }
        val millis = resultCal.timeInMillis
        val dayDiff = daysBetween(today.timeInMillis, millis)
        return millis to dayDiff
    }
}
