/*
 * Extension helpers that look up colors and strings through the Utils.getApp context, format color
 * ints as hex, and parse JSON lists with GsonUtils; parseJsonList first passes the receiver
 * through ResourceHelper.readAssetText and parses that result.
 */
package com.cc.module_tools.exts

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.cc.module_tools.utils.GsonUtils
import com.cc.module_tools.utils.ResourceHelper
import com.cc.module_tools.utils.Utils

inline fun <reified T> String.parseList(): List<T> {
    return GsonUtils.GsonToList<T>(this, T::class.java)
}

inline fun <reified T> String.parseJsonList(): List<T> {
    return cleanText().parseList()
}

fun resolveColor(resId: Int): Int {
    return ContextCompat.getColor(Utils.getApp(), resId)
}

fun String.cleanText(): String {
    return ResourceHelper.readAssetText(this)
}

fun resolveString(resId: Int): String {
    return ContextCompat.getString(Utils.getApp(), resId)
}


fun Int.toHexColor(lowerCase: Boolean = false): String {
    // Opaque colors drop alpha, so 0xFFFF0000 gives "#FF0000", while a translucent 0x80FF0000
    // keeps it as "#80FF0000".
    var hex = if (Color.alpha(this) < 255) String.format(
        "#%08X", this
    ) else String.format("#%06X", this and 0x00FFFFFF)
    if (lowerCase) {
        hex = hex.lowercase()
    }
    return hex
}
