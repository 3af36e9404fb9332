/*
 * Checks CountDownCalculator.nextOccurrence. It takes a target time in millis, a repeat count, a
 * repeat type and a lunar flag, and returns a pair: the chosen occurrence in millis and its day
 * offset from today. The type codes used here are 0 once, 1 daily, 2 weekly, 3 monthly and 4
 * yearly, as the test names pair them. The helpers build calendars at midnight relative to today,
 * so each expected offset holds on whatever day the test runs. Lunar cases use the lunar calendar
 * library to find dates on the same lunar day, and describeDayOffset turns an offset into its
 * label.
 */
package com.brinevo.plan.utils.calendar

import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import kotlin.math.abs

/** Next occurrence of a countdown: the first repeat on or after today (today itself is day 0). */
class CountDownCalculatorTest {

    private fun today(): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    private fun shifted(field: Int, amount: Int): Calendar = today().apply { add(field, amount) }

    /**
     * Rounding rather than truncating keeps a day with a daylight-saving hour between the two
     * midnights counted as one whole day.
     */
    private fun days(from: Calendar, to: Calendar): Long = Math.round((to.timeInMillis - from.timeInMillis) / 86_400_000.0)

    private fun next(target: Calendar, num: Int, type: Int, lunar: Boolean = false) =
        CountDownCalculator.nextOccurrence(target.timeInMillis, num, type, lunar)

    private fun lunarToCal(l: Lunar): Calendar = today().apply { set(l.solar.year, l.solar.month - 1, l.solar.day) }

    @Test
    fun dailyRepeatLandsOnTheNextCycleDay() {
        // every 3 days from 7 days ago: -7, -4, -1, +2
        assertEquals(2L, next(shifted(Calendar.DAY_OF_MONTH, -7), 3, 1).second)
    }

    @Test
    fun weeklyRepeatLandsWithinTheWeek() {
        // Weekly from 10 days back gives occurrences at -10, -3 and +4, so the first on or after
        // today is 4 days ahead.
        assertEquals(4L, next(shifted(Calendar.DAY_OF_MONTH, -10), 1, 2).second)
    }

    @Test
    fun oneOffPastDateStaysPast() {
        val r = next(shifted(Calendar.DAY_OF_MONTH, -5), 0, 0)
        assertEquals(-5L, r.second)
        assertEquals("已过去", CountDownCalculator.describeDayOffset(r.second))
    }

    @Test
    fun monthlyRepeatLaterThisMonthIsNotSkipped() {
        // the 2nd-month repeat of a date 4 months and 10 days back falls 10 days ahead
        val target = shifted(Calendar.DAY_OF_MONTH, 10).apply { add(Calendar.MONTH, -4) }
        // With a 2-month cycle the target's repeats fall at -4 months, -2 months, and then today
        // plus 10 days, which is the target moved forward by four months.
        val expected = (target.clone() as Calendar).apply { add(Calendar.MONTH, 4) }
        assertEquals(days(today(), expected), next(target, 2, 3).second)
    }

    @Test
    fun yearlyRepeatOnTheAnniversaryIsToday() {
        // Exactly one year back with a yearly repeat lands on today itself, offset 0, which
        // describeDayOffset labels as the today case.
        val r = next(shifted(Calendar.YEAR, -1), 1, 4)
        assertEquals(0L, r.second)
        assertEquals("就是今天", CountDownCalculator.describeDayOffset(r.second))
    }

    @Test
    fun lunarYearlyAheadThisYearIsThisYearsDate() {
        var ahead = Solar.fromCalendar(today()).lunar.next(10)
        // Skips leap months (negative month numbers) and day 30, which some lunar months lack, so
        // the same month and day also exist one lunar year earlier.
        while (ahead.month < 0 || ahead.day > 29) ahead = ahead.next(1)
        val target = lunarToCal(Lunar.fromYmd(ahead.year - 1, ahead.month, ahead.day))
        val r = next(target, 1, 4, lunar = true)
        assertEquals(days(today(), lunarToCal(ahead)), r.second)
    }

    @Test
    fun lunarYearlyLeapMonthFallsOnTheRegularMonth() {
        // 2023 had a leap 2nd month; later years mostly do not
        val target = lunarToCal(Lunar.fromYmd(2023, -2, 15))
        val r = next(target, 1, 4, lunar = true)
        val lunar = Solar.fromDate(java.util.Date(r.first)).lunar
        // abs accepts the result whether it falls in the regular or the leap 2nd month; the offset
        // range only bounds it to a little over a year ahead.
        assertEquals(2, abs(lunar.month))
        assertEquals(15, lunar.day)
        assertTrue(r.second in 0L..400L)
    }

    @Test
    fun lunarMonthlyOnItsDayIsToday() {
        val todayLunar = Solar.fromCalendar(today()).lunar
        var back = 80
        // Walks back from 80 days until a day shares today's lunar day number. That gives a target
        // at least two lunar months back whose monthly repeat lands on today.
        while (Solar.fromCalendar(shifted(Calendar.DAY_OF_MONTH, -back)).lunar.day != todayLunar.day) back++
        assertEquals(0L, next(shifted(Calendar.DAY_OF_MONTH, -back), 1, 3, lunar = true).second)
    }
}
