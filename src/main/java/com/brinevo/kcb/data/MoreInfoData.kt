/*
 * Parcelable profile details for a timetable, with a default school name and the other fields
 * empty.
 */
package com.brinevo.kcb.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoreInfoData(
        var school: String = "BiuBiu课堂",
        var department: String = "",
        var major: String = "",
        var grade: String = ""
) : Parcelable
