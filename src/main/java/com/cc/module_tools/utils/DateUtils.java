/*
 * Static helpers that format, parse and compute dates with Calendar and SimpleDateFormat. Each
 * call builds a new formatter, so results use the device's default time zone and locale; only the
 * GMT+8 day start is fixed to its own zone. Timestamps passed as strings or to the relative
 * formatters are Unix seconds and are multiplied by 1000 before formatting, while
 * formatTimestampAuto guesses seconds or milliseconds from the digit count. The week helpers share
 * the Monday = 1 … Sunday = 7 numbering from getMondayBasedDayOfWeek, which toWeekStart, toWeekEnd
 * and weeksBetween build on. buildMonthGrid relies on daysInMonth and previousMonthDays, which in
 * turn use isLeapYear.
 */
package com.cc.module_tools.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Zeroes the hour, minute and second of the date in the default zone, then subtracts the
     * current GMT+8 day start, both in seconds. Milliseconds are not reset, but each side's
     * division by 1000 drops them. On a GMT+8 device, a date on the previous day gives -86400 and
     * a date on today gives 0.
     */
    public static long getDayStartSeconds(Date date) {
        Calendar cal = toCalendar(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        return cal.getTime().getTime() / 1000 - getGmt8DayStartMillis() / 1000;
    }

    public static String formatRelativeTime(long timestamp, String outFormat) {
        long currentSeconds = System.currentTimeMillis() / 1000;
        long elapsedSeconds = currentSeconds - timestamp;
        // Only past timestamps get relative text, and integer division truncates: 150 seconds
        // gives "2分钟前" and 7300 seconds gives "2小时前". A timestamp equal to now or in the future
        // goes to the else branch and is formatted as a date.
        if (elapsedSeconds > 0) {
            if (elapsedSeconds < 60) {
                return "刚刚";
            } else if (elapsedSeconds < 60 * 60) {
                return elapsedSeconds / 60 + "分钟前";
            } else if (elapsedSeconds < 60 * 60 * 24) {
                return elapsedSeconds / 60 / 60 + "小时前";
            } else {
                // From 86400 elapsed seconds on, the stamp is formatted with the caller's pattern
                // instead of relative text.
                return new SimpleDateFormat(outFormat).format(timestamp * 1000);
            }
        } else {
            return new SimpleDateFormat(outFormat).format(timestamp * 1000);
        }
    }

    /**
     * Empty or null input yields "", and non-numeric text throws NumberFormatException from
     * Long.parseLong. The value goes through formatRelativeTime, so a stamp less than a day old
     * still comes back as relative text, not as a yyyy-MM-dd date.
     */
    public static String formatDateOnly(final String timeStamp) {
        if (TextUtils.isEmpty(timeStamp)) return "";
        long time = Long.parseLong(timeStamp);
        return formatRelativeTime(time, "yyyy-MM-dd");
    }

    /**
     * Works like formatDateOnly, but stamps a day or more old, or in the future, use the caller's
     * pattern.
     */
    public static String formatTimestamp(final String timestamp, final String pattern) {
        if (TextUtils.isEmpty(timestamp)) return "";
        long time = Long.parseLong(timestamp);
        return formatRelativeTime(time, pattern);
    }

    /**
     * Takes the current instant in GMT+8 and rolls it back to that zone's midnight. MILLISECOND is
     * not reset, so the result carries the current millisecond fraction.
     */
    public static long getGmt8DayStartMillis() {
        TimeZone gmt8 = TimeZone.getTimeZone("GMT+8");
        Calendar cal = Calendar.getInstance(gmt8);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        return cal.getTimeInMillis();
    }

    public static int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * times is in epoch milliseconds. Formatting both instants as yyyy-MM-dd and parsing them back
     * moves each to local midnight, so the difference is a whole number of days: 23:59 yesterday
     * against 00:01 today counts as one day and returns "昨天".
     */
    public static String formatRelativeDay(long times) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String givenDayText = sdf.format(new Date(times));
        String todayText = sdf.format(new Date());
        Date givenDay = sdf.parse(givenDayText);
        Date today = sdf.parse(todayText);
        long daysAgo = today.getTime() - givenDay.getTime();
        daysAgo = daysAgo / (1000 * 3600 * 24);
        // A future date makes daysAgo negative and lands here, with today. Any gap of three or
        // more days returns the same fixed text "三天前".
        if (daysAgo < 1) {
            sdf = new SimpleDateFormat("HH:mm");
            return "今天";
        } else if (daysAgo == 1) {
            sdf = new SimpleDateFormat("HH:mm");
            return "昨天";
        } else if (daysAgo == 2) {
            sdf = new SimpleDateFormat("HH:mm");
            return "前天";
        } else {
            return "三天前";
        }
    }

    /**
     * Calendar.getInstance() takes its first day of the week from the default locale, so the
     * answer depends on the device's locale.
     */
    public static boolean isSundayFirst() {
        Calendar rightNow = Calendar.getInstance();
        return rightNow.getFirstDayOfWeek() == Calendar.SUNDAY;
    }

    /** Today's number in the device's week: Sunday = 1 on a Sunday-first device, else Monday = 1 ... Sunday = 7. */
    public static int getWeekDay() {
        Calendar now = Calendar.getInstance();
        return isSundayFirst() ? now.get(Calendar.DAY_OF_WEEK) : getMondayBasedDayOfWeek(now);
    }

    public static boolean isLeapYear(int year) {
        // && binds tighter than ||, so this reads (divisible by 4 and not by 100) or divisible by
        // 400. 2024 and 2000 are leap years; 1900 is not.
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
    }

    /**
     * Any failure, including a parse error, returns a calendar set to the current time, so callers
     * cannot tell a bad string from one naming the present moment. Text after a matching prefix is
     * ignored.
     */
    public static Calendar parseCalendar(String date, String format) {
        DateFormat df = new SimpleDateFormat(format);
        Calendar rightNow = Calendar.getInstance();
        try {
            Date d = df.parse(date);
            rightNow.setTime(d);
            return rightNow;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Calendar.getInstance();
    }

    /**
     * The ParsePosition overload does not throw: text that does not start with a yyyy-MM-dd date
     * returns null, and characters after the date are ignored. The formatter is lenient by
     * default, so "2024-02-30" rolls over to March 1.
     */
    public static Date parseDate(String date) {
        ParsePosition pos = new ParsePosition(0);
        String formatStyle = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(formatStyle);
        return sdf.parse(date, pos);

    }

    /**
     * Returns null on failure, like parseDate, but uses the caller's pattern.
     */
    public static Date parseDateWithFormat(String date, String formatStyle) {
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat sdf = new SimpleDateFormat(formatStyle);
        return sdf.parse(date, pos);

    }

    /**
     * Returns "" both for empty input and for text that does not parse with oldFormat. An invalid
     * pattern in either format throws IllegalArgumentException instead. For example, "2024-01-05"
     * from yyyy-MM-dd to MM/dd gives "01/05".
     */
    public static String reformatDate(String date, String oldFormat, String newFormat) {
        if (TextUtils.isEmpty(date)) return "";
        DateFormat oldDf = new SimpleDateFormat(oldFormat);
        try {
            Date d = oldDf.parse(date);
            SimpleDateFormat newDf = new SimpleDateFormat(newFormat);
            return newDf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Moves cal back to the Monday of its week, keeps the time of day, and returns the same
     * mutated instance. Calendar is lenient, so a DAY_OF_YEAR below 1 rolls into the previous
     * year: a Sunday on day 3 is set to day -3, which is December 28 of the year before.
     */
    public static Calendar toWeekStart(Calendar cal) {
        int day = getMondayBasedDayOfWeek(cal);
        switch (day) {
            case 1: // Monday
                cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR));
                break;
            case 2: // Tuesday
                cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) - 1);
                break;
            case 3: // Wednesday
                cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) - 2);
                break;
            case 4: // Thursday
                cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) - 3);
                break;
            case 5: // Friday
                cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) - 4);
                break;
            case 6: // Saturday
                cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) - 5);
                break;
            case 7: // Sunday
                cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) - 6);
                break;
        }

        return cal;
    }

    /**
     * Mirrors toWeekStart, moving cal forward in place to the Sunday of its week and keeping the
     * time of day. Day-of-year values past the year's end roll into January of the next year.
     */
    public static Calendar toWeekEnd(Calendar cal) {
        int day = getMondayBasedDayOfWeek(cal);
        switch (day) {
            case 1: // Monday
                cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) + 6);
                break;
            case 2: // Tuesday
                cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) + 5);
                break;
            case 3: // Wednesday
                cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) + 4);
                break;
            case 4: // Thursday
                cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) + 3);
                break;
            case 5: // Friday
                cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) + 2);
                break;
            case 6: // Saturday
                cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) + 1);
                break;
            case 7: // Sunday
                cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR));
                break;
        }
        return cal;
    }

    // 1 = Monday ... 7 = Sunday
    public static int getMondayBasedDayOfWeek(Calendar cal) {
        // Calendar numbers Sunday 1 through Saturday 7, so subtracting one maps Monday 2 to 1 and
        // Saturday 7 to 6. Sunday alone is remapped to 7.
        int day = cal.get(Calendar.DAY_OF_WEEK);
        if (day == Calendar.SUNDAY) {
            day = 7;
        } else {
            day = day - 1;
        }
        return day;
    }

    public static Date now() {
        Calendar now = Calendar.getInstance();

        return now.getTime();
    }

    public static Date toDate(Calendar calendar) {
        return calendar.getTime();
    }

    /**
     * The Calendar uses the default zone and locale, so fields read from it are local to the
     * device.
     */
    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static String formatDate(Date date) {
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
        return dateformat.format(date);
    }

    public static String formatDateWith(Date date, String formatter) {
        SimpleDateFormat dateformat = new SimpleDateFormat(formatter);
        return dateformat.format(date);
    }

    @SuppressLint("DefaultLocale")
    public static String formatDuration(String seconds, String formatType
    ) {
        // Splits a seconds count into units by integer division and remainder: 90061 seconds gives
        // 1 day, 1 hour, 1 minute and 1 second. Long.parseLong throws on non-numeric text.
        long totalSeconds = Long.parseLong(seconds);
        long min, hour, day, second;
        second = totalSeconds % 60;
        min = totalSeconds / 60;
        hour = min / 60;
        day = hour / 24;
        hour = hour % 24;
        min = min % 60;
        // Only these two exact pattern strings are recognized. The HH:mm:ss form drops whole days
        // and uses " : " separators, so 90061 gives "01 : 01 : 01". Any other formatType falls
        // through to the hours-minutes-seconds text without days.
        if (formatType.equals("HH:mm:ss")) {
            return String.format("%02d : %02d : %02d", hour, min, second);
        } else if (formatType.equals("dd天HH小时mm分钟ss秒")) {

            return day + "天" + hour + "小时" + min + "分钟" + second + "秒";
        }
        return hour + "小时" + min + "分钟" + second + "秒";
    }

    public static int getDayOfMonth() {
        Calendar date = Calendar.getInstance();
        return date.get(Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfWeek() {
        Calendar date = Calendar.getInstance();
        return date.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 格式化时间戳
     * 单位 秒
     */
    public static String formatTimestampSeconds(final String timestampSeconds, String format) {
        // Unlike formatTimestamp, there is no empty check here, so an empty string throws
        // NumberFormatException.
        long seconds = Long.parseLong(timestampSeconds);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(seconds * 1000);
    }

    public static String formatDateAs(Date date, String format) {
        DateFormat df = new SimpleDateFormat(format);
        return df.format(date);
    }

    /**
     * month is 1-based and is shifted to Calendar's 0-based month below. The 6×7 grid has Sunday
     * in column 0. The leading cells of row 0 take the previous month's last days, then come days
     * 1 to totalDay, then the next month from 1 until all 42 cells are filled. Only day numbers
     * are stored, so callers tell the months apart by position.
     */
    public static int[][] buildMonthGrid(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int[][] days = new int[6][7];
        //     1: sunday, 2: monday
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int totalDay = daysInMonth(year, month);
        int currentDay = 1;
        int nextDay = 1;
        int previousMonthLength = previousMonthDays(year, month);
        // If the 1st is a Wednesday, dayWeek is 4 and three leading cells are needed. With a
        // 31-day previous month, preDay = 31 - 4 + 2 = 29, which fills 29, 30, 31. When the 1st is
        // a Sunday, dayWeek is 1 and no leading cell is filled.
        int preDay = previousMonthLength - dayWeek + 2;
        for (int i = 0; i < days.length; i++) {
            for (int j = 0; j < days[i].length; j++) {
                if (i == 0 && j < dayWeek - 1) {
                    days[i][j] = preDay++;
                } else if (currentDay <= totalDay) {
                    days[i][j] = currentDay++;
                } else {
                    days[i][j] = nextDay++;
                }
            }
        }
        return days;
    }

    public static int previousMonthDays(int year, int month) {
        // January wraps to December of the previous year, so (2024, 1) returns 31 from December
        // 2023.
        return month == 1 ? daysInMonth(year - 1, 12) : daysInMonth(year, month - 1);
    }

    public static int daysInMonth(int year, int month) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                return isLeapYear(year) ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
        }

        // Months outside 1 to 12 return -1 rather than throwing.
        return -1;
    }

    /**
     * 格式化自动为 10位或者13位
     */
    public static String formatTimestampAuto(final long timestamp, String format) {
        long millis = timestamp;
        // Counts decimal digits to tell seconds from milliseconds. A 10-digit value such as
        // 1700000000 is multiplied by 1000, while a 13-digit millisecond value is used as is. Any
        // value with 10 digits or fewer counts as seconds.
        int length = Long.toString(millis).length();
        if (length <= 10) {
            millis = millis * 1000;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(millis));
    }

    /**
     * 格式化时间
     */
    public static String formatDateWithPattern(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 获取当前小时
     */
    public static int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /**
     * 获取当前 月份
     */
    public static int getMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;//月份从0开始
    }

    /**
     * 时间显示
     * xx分钟以前，
     * 几点几分
     * XX年月日
     *
     */
    public static String formatSmartTime(final String timeStamp) {
        if (TextUtils.isEmpty(timeStamp)) return "";
        long time = Long.parseLong(timeStamp);
        // 当前秒
        long currentSeconds = System.currentTimeMillis() / 1000;
        // 秒差
        long elapsedSeconds = currentSeconds - time;
        String formatTime;
        // Stamps less than a day old return relative text through formatTime at the end. Older
        // stamps are formatted below with one of three patterns. A timestamp equal to now or in
        // the future takes the else branch and gets the full date pattern.
        if (elapsedSeconds > 0) {
            formatTime = "yyyy年MM月dd日 HH:mm";
            if (elapsedSeconds < 60) {
                formatTime = "刚刚";
            } else if (elapsedSeconds < 60 * 60) {
                formatTime = (elapsedSeconds / 60) + "分钟前";
            } else if (elapsedSeconds < 60 * 60 * 24) {
                formatTime = (elapsedSeconds / 60 / 60) + "小时前";
            } else {
                // A stamp on today's date shows only the time. The year check runs only when the
                // dates differ.
                if (formatTimestampAuto(time, "yyyyMMdd").equals(formatTimestampAuto(currentSeconds, "yyyyMMdd"))) {
                    formatTime = "HH:mm";
                } else {
                    // A date in the current year drops the year. Otherwise formatTime keeps the
                    // full yyyy年 pattern set at the top of this branch.
                    if (formatTimestampAuto(time, "yyyy").equals("" + getCurrentYear())) {
                        formatTime = "MM月dd日 HH:mm";
                    }
                }
                return new SimpleDateFormat(formatTime).format(Long.parseLong(timeStamp) * 1000);
            }
        } else {
            formatTime = "yyyy年MM月dd日 HH:mm";
            return new SimpleDateFormat(formatTime).format(Long.parseLong(timeStamp) * 1000);
        }
        // Reached only from the three relative-text cases, where formatTime holds the finished
        // text rather than a pattern.
        return formatTime;
    }

    @SuppressLint("DefaultLocale")
    public static String formatDurationBy(String seconds, DateFormatType formatType
    ) {
        String outTime = "";
        // Uses the same unit split as formatDuration. mmss shows only minutes within the hour, so
        // 3725 seconds gives "02:05" with the hour dropped. dd3 pads the days to three digits, so
        // 5 days gives "005".
        long totalSeconds = Long.parseLong(seconds);
        long min, hour, day, second;
        second = totalSeconds % 60;
        min = totalSeconds / 60;
        hour = min / 60;
        day = hour / 24;
        hour = hour % 24;
        min = min % 60;
        // Constants not listed here, such as yyyy or MMdd, leave outTime as "".
        switch (formatType) {
            case HH小时mm分钟ss秒:
                outTime = hour + "小时" + min + "分钟" + second + "秒";
                break;
            case dd天HH小时mm分钟ss秒:
                outTime = day + "天" + hour + "小时" + min + "分钟" + second + "秒";
                break;
            case mmss:
                outTime = String.format("%1$02d:%2$02d", min, second);
                break;
            case HHmmss:
                outTime = String.format("%1$02d:%2$02d:%3$02d", hour, min, second);
                break;
            case dd:
                outTime = String.valueOf(day);
                break;
            case dd3:
                outTime = String.format("%1$03d", day);
                break;
        }
        return outTime;
    }

    /**
     * Both strings must be yyyy-MM-dd, or ParseException is thrown. Widening the span to whole
     * Monday-to-Sunday weeks counts the calendar weeks touched: a Wednesday and the Wednesday a
     * week later widen to 14 days, giving 2.
     */
    public static Long weeksBetween(String lastTime, String currentTime) throws ParseException {
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        startCal.setTime(df.parse(lastTime));
        endCal.setTime(df.parse(currentTime));


        // Move start to the start of its week and end to the end of its week
        startCal = toWeekStart(startCal);
        endCal = toWeekEnd(endCal);

        // Both calendars hold local midnights, so dividing by 86400000 milliseconds per day gives
        // day indices. end - start + 1 then counts the days inclusively before the division by 7.
        long start = startCal.getTimeInMillis() / 86400000L;
        long end = endCal.getTimeInMillis() / 86400000L;


        return (end - start + 1) / 7;
    }

    /*
     *获取秒
     */
    public static int getSecond() {
        return Calendar.getInstance().get(Calendar.SECOND);
    }

    /**
     * An unparseable string falls back to the current time, so no error value is returned. An
     * invalid pattern still throws IllegalArgumentException from the constructor.
     */
    public static long parseTimeMillis(
            String time,
            String format
    ) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date d;
        try {
            d = sdf.parse(time);
        } catch (ParseException e) {
            d = new Date();
            e.printStackTrace();
        }
        return d.getTime();
    }

    /**
     * 时间格式化类型
     * 小时分钟秒
     * 天小时分钟秒
     * 年
     * 年月
     * 年月日
     * 年月日小时分钟
     */
    public enum DateFormatType {
        /**
         * These constants select formatDurationBy's output. Only HH小时mm分钟ss秒, dd天HH小时mm分钟ss秒,
         * mmss, HHmmss, dd and dd3 produce text there.
         */
        HH小时mm分钟ss秒,
        dd天HH小时mm分钟ss秒,
        yyyy,
        yyyyMM,
        yyyyMMdd,
        yyyyMMddHHmm,
        yyyyMMddHHmmss,
        MMdd,
        HHmm, MM, dd, dd3, MMddHHmm, HHmmss, mmss;
    }
}
