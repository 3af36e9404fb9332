/*
 * Density is read from the app's display metrics on each call, so Utils.init must have run first.
 * Int results round half up: 1 dp at density 1.5 gives 1.5 + 0.5, so 2 px; px stays an unrounded
 * Float.
 */
package com.cc.module_tools.exts

import com.cc.module_tools.utils.Utils

/**
 * dp 换算为 px（按屏幕密度）
 */
private val density: Float get() = Utils.getApp().resources.displayMetrics.density

fun dpToPx(dp: Float): Float = dp * density

fun dpToPx(dp: Int): Int = (dp * density + 0.5f).toInt()

@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)

fun toPx(dp: Int): Int = dpToPx(dp)

val Int.dp: Int get() = dpToPx(this)

val Number.px: Float get() = dpToPx(toFloat())

val Number.pxInt: Int get() = (toFloat() * density + 0.5f).toInt()
