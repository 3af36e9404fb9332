/*
 * Checks SemesterTimeHelper.calculate for weeks 1 to 20. Given today's Monday-based weekday and a
 * chosen current week, it must return the date of the Monday that many weeks back.
 * DateUtils.weeksBetween from that date to today must then give the chosen week again.
 */
package com.brinevo.kcb.manager;

import static org.junit.Assert.assertEquals;

import com.cc.module_tools.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

/** The semester start saved for "current week N" is week 1's Monday, and counts back to week N through DateUtils.weeksBetween. */
public class SemesterTimeHelperTest {

    @Test
    public void startDateIsWeekOnesMondayAndGivesTheChosenWeekBack() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String today = format.format(new Date());
        int day = DateUtils.getMondayBasedDayOfWeek(Calendar.getInstance());
        for (int week = 1; week <= 20; week++) {
            Calendar monday = Calendar.getInstance();
            // Goes back to this week's Monday, then 7 days for each earlier week; for example, on
            // a Wednesday (day 3) with week 2 the shift is -2 - 7 = -9 days.
            monday.add(Calendar.DATE, -(day - 1) - 7 * (week - 1));
            String start = SemesterTimeHelper.calculate(day, week);
            assertEquals(format.format(monday.getTime()), start);
            assertEquals(week, DateUtils.weeksBetween(start, today).intValue());
        }
    }
}
