/*
 * Collects the styling chosen inside one addText block: a foreground color parsed from a string,
 * plus an optional click handler and whether it stays underlined. SpanTextBuilder reads these
 * fields back after the block runs.
 */
package com.cc.module_tools.dsl

import android.graphics.Color
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

class SpanStyle : TextViewDsl {
    var colorSpan: ForegroundColorSpan? = null
    var clickSpan: ClickableSpan? = null
    var underline = true

    override fun setTextColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        colorSpan = ForegroundColorSpan(Color.parseColor(color))
    }

    override fun onClick(underline: Boolean, onClick: View.() -> Unit) {
        clickSpan = ClickSpanListener(onClick)
        this.underline = underline
    }

    class ClickSpanListener(private val onClick: View.() -> Unit) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke(widget)
        }

    }
}
