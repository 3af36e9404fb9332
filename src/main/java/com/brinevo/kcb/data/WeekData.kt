/*
 * Describes a span of weeks with a single- or double-week type and formats it as a label.
 */
package com.brinevo.kcb.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeekData(
    var start: Int,
    var end: Int,
    var type: Int,
) : Parcelable {

    override fun toString(): String {
        //1是单周 2是双周
        val unit = when (type) {
            1 -> " 单周"
            2 -> " 双周"
            else -> ""
        }
        // Equal bounds drop the type suffix.
        if (start == end) {
            return "第${start}周"
        }
        return "第${start} - ${end}周${unit}"
    }
}
