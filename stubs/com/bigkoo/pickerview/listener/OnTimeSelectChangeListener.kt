// Stands in for Android-PickerView's OnTimeSelectChangeListener (not served).
package com.bigkoo.pickerview.listener

import java.util.Date

fun interface OnTimeSelectChangeListener {
    fun onTimeSelectChanged(date: Date)
}
