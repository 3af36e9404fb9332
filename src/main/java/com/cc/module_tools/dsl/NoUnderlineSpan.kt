/*
 * Paints spanned text in the paint's link color with underlining switched off.
 */
package com.cc.module_tools.dsl

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
