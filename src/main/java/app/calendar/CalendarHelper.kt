/*
 * Writes course events into the system calendar through the CalendarContract content provider,
 * under a local-account calendar that is found or created on demand. addRepeatEvent asks for
 * calendar read and write permissions, resolves the calendar id, clears earlier events with the
 * same title, and then inserts either one plain event per lunar occurrence or a single event
 * carrying an RRULE. Each inserted event gets one alert reminder set a whole number of days ahead.
 * hasEvent, deleteEventsByTitle and noEventExists look events up by title within the app's
 * calendars. The Cursor extensions read columns by name and yield null when a column is missing.
 */
package app.calendar

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Instances
import android.provider.CalendarContract.Reminders
import com.cc.module_frame.exts.AppUtils
import com.cc.module_frame.exts.requestPermissions
import com.cc.module_tools.utils.Utils
import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarMonth
import permission.AppPermissions
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs

/**
 * Holds no mutable state; the account and package values below are resolved once, on first access
 * of the object, which needs the application context from AppUtils to be ready by then.
 */
object CalendarHelper {
    private const val calendarsUri = "content://com.android.calendar/calendars"
    private const val eventsUri = "content://com.android.calendar/events"
    private const val remindersUri = "content://com.android.calendar/reminders"

    /**
     * A local account type keeps the calendar on the device only, with no server sync behind it.
     */
    private const val accountType = CalendarContract.ACCOUNT_TYPE_LOCAL
    private const val calendarDisplayName = "Biubiu课程表"

    /**
     * getPackageInfo on the app's own package name reports that same name back, so this is the
     * app's package name.
     */
    private val accountName = AppUtils.getAppContext().packageManager.getPackageInfo(AppUtils.getAppContext().packageName, 0).packageName

    private val packageName = AppUtils.getAppContext().packageManager.getPackageInfo(AppUtils.getAppContext().packageName, 0).packageName

    const val repeatDaily = "REPEAT_CYCLE_DAILY"
    const val repeatWeekly = "REPEAT_CYCLE_WEEKLY"

    const val repeatMonthly = "REPEAT_CYCLE_MONTHLY"
    const val repeatYearly = "REPEAT_CYCLE_YEARLY"

    // 重复事件
    fun addRepeatEvent(context: Context?,
                       title: String?, desc: String?,
                       startTime: Long, endTime: Long,
                       repeat: Pair<Int, Int>, lunarDate: Lunar? = null,
                       untilYear: Int = 2037, dayBefore: Int = 1) {
        // Runs only after the permission result arrives; with no grant it does nothing.
        val callback: (Boolean) -> Unit = callback@{ granted ->
            if (granted) {
                // The non-null assertion holds because the callback is only handed to a request
                // made on a non-null context.
                val calendarId = getOrCreateCalendarId(context!!)
                if (calendarId < 0) {
                    return@callback
                }

                // Removing same-titled events first means calling again replaces the schedule
                // rather than duplicating it.
                deleteEventsByTitle(title)

                val contentResolver = context.contentResolver

                // The pair's first value is the interval and the second the type: 1 daily, 2
                // weekly, 3 monthly, 4 yearly.
                val (interval, repeatType) = repeat

                // 农历月/年重复
                if (lunarDate != null && (repeatType == 3 || repeatType == 4)) {
                    var currentYear = Calendar.getInstance().get(Calendar.YEAR)
                    var lunarMonth: Int = lunarDate.month
                    val lunarDay: Int = lunarDate.day
                    if (repeatType == 4) {
                        // Yearly lunar repeat inserts one separate event per lunar year, because
                        // the same lunar date falls on a different solar date each year and an
                        // RRULE cannot express that. A day past the month's length is clamped, so
                        // lunar day 30 in a 29-day month becomes day 29, and a leap month that the
                        // year lacks falls on the regular month of that number.
                        for (year in currentYear until untilYear step interval) {
                            val yearMonth = LunarMonth.fromYm(year, lunarMonth) ?: LunarMonth.fromYm(year, abs(lunarMonth))
                            val daysInMonth: Int = yearMonth.dayCount
                            val safeLunarDay = if (lunarDay > daysInMonth) daysInMonth else lunarDay
                            val lunarTime = Lunar.fromYmd(year, yearMonth.month, safeLunarDay).solar
                            // Seeding from startTime keeps its time of day; only the date is
                            // replaced, and the month drops by one because Calendar months count
                            // from zero (solar month 3 becomes 2).
                            val calendar = Calendar.getInstance().apply {
                                timeInMillis = startTime
                                set(lunarTime.year, lunarTime.month - 1, lunarTime.day)
                            }
                            val eventStart = calendar.timeInMillis
                            // The end keeps the original length, so a start and end one hour apart
                            // give an hour-long event on each date.
                            insertEvent(contentResolver, calendarId, title, desc, eventStart, eventStart + (endTime - startTime), dayBefore)
                        }
                    } else {
                        // Monthly lunar repeat also inserts separate events, walking lunar months
                        // until the year reaches untilYear.
                        while (currentYear < untilYear) {
                            val lunarYearMonth = LunarMonth.fromYm(currentYear, lunarMonth) ?: LunarMonth.fromYm(currentYear, abs(lunarMonth))
                            val daysInMonth: Int = lunarYearMonth.dayCount
                            val safeLunarDay = if (lunarDay > daysInMonth) daysInMonth else lunarDay
                            val lunarTime = Lunar.fromYmd(currentYear, lunarYearMonth.month, safeLunarDay).solar
                            val calendar = Calendar.getInstance().apply {
                                timeInMillis = startTime
                                set(lunarTime.year, lunarTime.month - 1, lunarTime.day)
                            }
                            val eventStart = calendar.timeInMillis
                            insertEvent(contentResolver, calendarId, title, desc, eventStart, eventStart + (endTime - startTime), dayBefore)
                            // next(interval) steps by lunar months and may cross into a new lunar
                            // year, so both month and year are taken from its result; with
                            // interval 1 and month 12, the year advances.
                            val newLunarYearMonth = lunarYearMonth.next(interval)
                            lunarMonth = newLunarYearMonth.month
                            currentYear = newLunarYearMonth.year
                        }
                    }
                } else {
                    // 非农历重复
                    val values = ContentValues()
                    values.put(Events.CALENDAR_ID, calendarId)
                    values.put(Events.TITLE, title)
                    values.put(Events.DESCRIPTION, desc)
                    values.put(Events.DTSTART, startTime)
                    values.put(Events.DTEND, endTime)
                    values.put(Events.HAS_ALARM, 1)
                    values.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)

                    // WKST=SU makes weeks start on Sunday; any type other than 1 to 4 stores an
                    // empty rule.
                    val rrule = when(repeatType) {
                        1 ->  "FREQ=DAILY;INTERVAL=$interval;UNTIL=20371231T235959Z;WKST=SU"
                        2 ->  "FREQ=WEEKLY;INTERVAL=$interval;UNTIL=20371231T235959Z;WKST=SU"
                        3 ->  "FREQ=MONTHLY;INTERVAL=$interval;UNTIL=20371231T235959Z;WKST=SU"
                        4 ->  "FREQ=YEARLY;INTERVAL=$interval;UNTIL=20371231T235959Z;WKST=SU"
                        else -> ""
                    }
                    values.put(Events.RRULE, rrule)

                    val eventUri = contentResolver.insert(Events.CONTENT_URI, values)

                    // A reminder is added only when the provider returned the new event's URI,
                    // whose trailing id links the two rows.
                    eventUri?.let {
                        val reminderValues = ContentValues().apply {
                            put(Reminders.EVENT_ID, ContentUris.parseId(it))
                            // Minutes ahead grow by a full day per step, e.g. dayBefore 1 gives
                            // 1440 and 2 gives 2880.
                            put(Reminders.MINUTES, dayBefore * 24 * 60)
                            put(Reminders.METHOD, Reminders.METHOD_ALERT)
                        }
                        contentResolver.insert(Reminders.CONTENT_URI, reminderValues)
                    }
                }
            }
        }

        // With a null context, no permission is requested and nothing is written.
        if (context != null) {
            context.requestPermissions(AppPermissions.getReadCalendarPermission(),
                AppPermissions.getWriteCalendarPermission()) {
                callback(it)
            }
        }
    }

    /**
     * Creates the app's calendar row and returns its new id, or -1 when the insert yields no URI
     * or throws.
     */
    private fun createCalendar(context: Context

    ): Long {
    val timeZone = TimeZone.getDefault()
    val values = buildCalendarValues(timeZone)

    // Calendars rows are inserted as a sync adapter, which needs the account name and type on the
    // URI.
    val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
        .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
        .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
        .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
        .build()

    return try {
        context.contentResolver.insert(uri, values)?.let { ContentUris.parseId(it) } ?: -1
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
}

    /**
     * Returns an existing calendar id when the query finds one, otherwise the id of a newly
     * created calendar, and -1 when both fail; addRepeatEvent stops on -1.
     */
    private fun getOrCreateCalendarId(context: Context
    ): Long {
    val calendarId = queryCalendarId(context)
    if (calendarId >= 0) {
        return calendarId.toLong()
    }
    val newCalendarId = createCalendar(context)
    return if (newCalendarId >= 0) {
        newCalendarId
    } else {
        -1
    }
}

    /**
     * Finds the first calendar whose account matches this app's package name and the local type;
     * -1 stands for no cursor, no row or no id column.
     */
    private fun queryCalendarId(context: Context
    ): Int {
    val cursor = context.contentResolver.query(
        Calendars.CONTENT_URI, arrayOf(Calendars._ID),
        "${Calendars.ACCOUNT_NAME} = ? AND ${Calendars.ACCOUNT_TYPE} = ?",
        arrayOf(context.packageName, accountType), null
    ) ?: return -1

    return cursor.use {
        if (it.moveToFirst()) {
            val columnIndex = it.getColumnIndex(Calendars._ID)
            if (columnIndex != -1) it.getInt(columnIndex) else -1
        } else {
            -1
        }
    }
}

    /**
     * Scans every event of the app's account and reports whether one matches the title; a null
     * description, start or end matches anything.
     */
    fun hasEvent(
        context: Context?, title: String?, desc: String? = null,
        startTime: Long? = null, endTime: Long? = null
    ): Boolean {
        // A null context or an empty title never matches.
        if (context == null || title.isNullOrEmpty()) return false

        val cursor = context.contentResolver.query(
            Events.CONTENT_URI,
            arrayOf(Events.TITLE, Events.DESCRIPTION, Events.DTSTART, Events.DTEND),
            "${Events.ACCOUNT_NAME} = ? AND ${Events.ACCOUNT_TYPE} = ?",
            arrayOf(context.packageName, accountType), null
        ) ?: return false

        cursor.use {
            while (it.moveToNext()) {
                val existingTitle = it.getStringColumn(Events.TITLE)
                val existingDesc = it.getStringColumn(Events.DESCRIPTION)
                val existingStart = it.getLongColumn(Events.DTSTART)
                val existingEnd = it.getLongColumn(Events.DTEND)

                // For example, hasEvent(ctx, "Math") is true for any event titled Math, while
                // adding startTime also requires DTSTART to equal it.
                if (title == existingTitle &&
                    (desc == null || desc == existingDesc) &&
                    (startTime == null || startTime == existingStart) &&
                    (endTime == null || endTime == existingEnd)
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Deletes every event with exactly this title from each calendar of the app's account,
     * together with its reminders.
     */
    fun deleteEventsByTitle(
        title: String?
    ) {
        if (title.isNullOrEmpty()) return

        // The application context from Utils is used, so callers need not pass one.
        val context = Utils.getApp()

        val resolver = context.contentResolver
        val calendarCursor = resolver.query(
            Calendars.CONTENT_URI, arrayOf(Calendars._ID),
            "${Calendars.ACCOUNT_NAME} = ? AND ${Calendars.ACCOUNT_TYPE} = ?",
            arrayOf(Utils.getApp().packageName, accountType)
            , null
        ) ?:  return

        // No calendar for the account means there is nothing to delete.
        calendarCursor.use { cursor ->
            if (cursor.count == 0) return
            val idIndex = cursor.getColumnIndex(Calendars._ID)
            while (cursor.moveToNext()) {
                val calendarId = cursor.getLong(idIndex)
                resolver.query(
                    Events.CONTENT_URI, arrayOf(Events._ID),
                    "${Events.CALENDAR_ID} = ? AND ${Events.TITLE} = ?",
                    arrayOf(calendarId.toString(), title), null
                )?.use { eventCursor ->
                    val eventIdIndex = eventCursor.getColumnIndex(Events._ID)
                    if (eventIdIndex != -1) { // 确保列存在
                        while (eventCursor.moveToNext()) {
                            val eventId = eventCursor.getLong(eventIdIndex)
                            // Reminder rows are removed before their event so none are left
                            // pointing at a deleted id.
                            resolver.delete(Reminders.CONTENT_URI, "${Reminders.EVENT_ID} = ?", arrayOf(eventId.toString()))
                            resolver.delete(Events.CONTENT_URI, "${Events._ID} = ?", arrayOf(eventId.toString()))

                            noEventExists(resolver, calendarId, title)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null instead of throwing when the column is absent from the cursor's projection.
     */
    fun Cursor.getLongColumn(
        columnName: String
    ): Long? {
    val index = getColumnIndex(columnName)
    return if (index >= 0) getLong(index) else null
}

    /**
     * Returns null instead of throwing when the column is absent from the cursor's projection.
     */
    fun Cursor.getStringColumn(
        columnName: String
    ): String? {
    val index = getColumnIndex(columnName)
    return if (index >= 0) getString(index) else null
}

    /**
     * Reports true only when neither the Events table nor expanded Instances hold an event with
     * this title in the given calendar.
     */
    fun noEventExists(
        resolver: ContentResolver, calendarId: Long, title: String
    ): Boolean {
    resolver.query(
        Events.CONTENT_URI, arrayOf(Events._ID),
        "${Events.CALENDAR_ID} = ? AND ${Events.TITLE} = ?",
        arrayOf(calendarId.toString(), title), null
    )?.use {
        // Any stored row with the title settles the answer as false without the second query.
        if (it.count > 0) return false
    }

    val fromTime = System.currentTimeMillis()
    // Multiplying from a Long literal keeps the product in Long range: ten 365-day years are
    // 315,360,000,000 ms, far beyond Int.
    val tenYearsLater = fromTime + (1000L * 60 * 60 * 24 * 365 * 10)
    // The Instances URI takes begin and end millis as path segments, so recurrences are expanded
    // from epoch 0 up to this bound.
    resolver.query(
        Instances.CONTENT_URI.buildUpon()
            .appendPath(0L.toString())
            .appendPath(tenYearsLater.toString()).build(),
        arrayOf(Instances.EVENT_ID),
        "${Instances.CALENDAR_ID} = ? AND ${Instances.TITLE} = ?",
        arrayOf(calendarId.toString(), title), null
    )?.use {
        if (it.count > 0) return false
    }

    return true
}

    /**
     * Inserts a single non-recurring event and its alert reminder, the building block of the lunar
     * branches.
     */
    private fun insertEvent(
        resolver: ContentResolver, calendarId: Long,
        title: String?, desc: String?, start: Long, end: Long,
        dayBefore: Int
    ) {
    val values = ContentValues()
    values.put(Events.CALENDAR_ID, calendarId)
    values.put(Events.TITLE, title)
    values.put(Events.DESCRIPTION, desc)
    values.put(Events.DTSTART, start)
    values.put(Events.DTEND, end)
    values.put(Events.HAS_ALARM, 1)
    values.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)

    // A null URI means the insert failed, and then no reminder is written.
    val eventUri = resolver.insert(Events.CONTENT_URI, values)

    eventUri?.let {
        val reminderValues = ContentValues().apply {
            put(Reminders.EVENT_ID, ContentUris.parseId(it))
            put(Reminders.MINUTES, dayBefore * 24 * 60) // 提前?天
            put(Reminders.METHOD, Reminders.METHOD_ALERT)
        }
        resolver.insert(Reminders.CONTENT_URI, reminderValues)
    }
}

    /**
     * Builds the row for the app's calendar; owner access lets the app write events and reminders
     * into it.
     */
    private fun buildCalendarValues(timeZone: TimeZone
    ): ContentValues {
    val values = ContentValues()
    values.put(Calendars.NAME, packageName)
    values.put(Calendars.ACCOUNT_NAME, accountName)
    values.put(Calendars.ACCOUNT_TYPE, accountType)
    values.put(Calendars.CALENDAR_DISPLAY_NAME, calendarDisplayName)
    values.put(Calendars.VISIBLE, 1)
    values.put(Calendars.CALENDAR_COLOR, Color.BLUE)
    values.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
    // SYNC_EVENTS set to 1 keeps the calendar's events stored and shown on the device.
    values.put(Calendars.SYNC_EVENTS, 1)
    values.put(Calendars.CALENDAR_TIME_ZONE, timeZone.id)
    values.put(Calendars.OWNER_ACCOUNT, accountName)
    values.put(Calendars.CAN_ORGANIZER_RESPOND, 0)

    return values
}

}
