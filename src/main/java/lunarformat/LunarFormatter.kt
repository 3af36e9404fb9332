/*
 * Turns a solar year, month and day into lunar date text through the library's Solar-to-lunar
 * conversion.
 */
package lunarformat

import com.nlf.calendar.Solar

/** Lunar text (e.g. 二〇二四年正月初一) of a solar date. */
object LunarFormatter {
    fun toLunarText(solarYear: Int, solarMonth: Int, solarDay: Int): String =
        Solar.fromYmd(solarYear, solarMonth, solarDay).lunar.toString()
}
