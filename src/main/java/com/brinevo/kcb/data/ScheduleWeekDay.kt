/*
 * Parcelable label for one weekday column, holding its name, its time text and whether it is
 * current.
 */
package com.brinevo.kcb.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ScheduleWeekDay(
    var isCurrent: Boolean = false,
    var name: String = "",
    var time: String = ""
) : Parcelable
