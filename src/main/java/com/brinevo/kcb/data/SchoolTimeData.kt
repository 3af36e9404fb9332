/*
 * Holds one period's label and its start and end time strings.
 */
package com.brinevo.kcb.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SchoolTimeData(
    var patch: String = "1",
    var timeStart: String = "10",
    var timeEnd: String = "10",
) : Parcelable
