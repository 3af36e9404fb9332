package com.brinevo.kcb.manager;

import static org.junit.Assert.assertEquals;

import com.cc.module_tools.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

/** The semester start saved for "current week N" counts back to week N through DateUtils.weeksBetween. */
public class SemesterTimeHelperTest {

    @Test
    public void startDateGivesTheChosenWeekBack() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        int day = DateUtils.getMondayBasedDayOfWeek(Calendar.getInstance());
        for (int week = 1; week <= 20; week++) {
            String start = SemesterTimeHelper.buildSemesterTime(day, week);
            assertEquals(week, DateUtils.weeksBetween(start, today).intValue());
            assertEquals(start, SemesterTimeHelper.calculate(day, week));
        }
    }

    @Test
    public void startDateIsTheFirstDayOfTheFirstWeek() throws Exception {
        int day = DateUtils.getMondayBasedDayOfWeek(Calendar.getInstance());
        Calendar start = Calendar.getInstance();
        start.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(SemesterTimeHelper.buildSemesterTime(day, 3)));
        assertEquals(1, DateUtils.getMondayBasedDayOfWeek(start));
    }
}
