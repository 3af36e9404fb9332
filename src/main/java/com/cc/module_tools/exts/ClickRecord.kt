/*
 * Holds one click's view, time and action.
 */
package com.cc.module_tools.exts

import android.view.View
import kotlin.math.abs

class ClickRecord(
	private val threshold: Long,
	var view: View? = null,
	var time: Long = -1,
	var onClick: (View.() -> Unit)? = null
) {
	/**
	 * Compares in either direction. Times 1000 and 1300 with threshold 500 count as within.
	 */
	fun isWithinThreshold(click: ClickRecord): Boolean = abs(time - click.time) < threshold
}
