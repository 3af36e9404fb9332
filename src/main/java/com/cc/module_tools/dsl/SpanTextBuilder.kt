/*
 * Appends text pieces to one SpannableStringBuilder. Each piece gets its click, no-underline and
 * color spans over just that piece's character range.
 */
package com.cc.module_tools.dsl

import android.text.SpannableStringBuilder
import android.text.Spanned

class SpanTextBuilder : LayoutDsl {
    val builder: SpannableStringBuilder = SpannableStringBuilder()
    var clicked = false
    /**
     * Tracks the builder's length. For example, appending "ab" then "cde" gives the second piece
     * the range 2 to 5.
     */
    var position = 0

    @Suppress("NON_EXPORTABLE_TYPE")
    override fun addText(text: String, spanStyle: (TextViewDsl.() -> Unit)?) {
        val start = position
        builder.append(text)
        position += text.length

        val style = SpanStyle()
        // A null block leaves the style at its defaults, so the piece is appended with no spans.
        spanStyle?.invoke(style)

        style.clickSpan?.also {
            builder.setSpan(it, start, position, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            clicked = true
        }
        // The no-underline span is added only when the style's underline flag was set to false.
        style.underline.takeIf { !it }?.also {
            val span = NoUnderlineSpan()
            builder.setSpan(span, start, position, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        style.colorSpan?.also {
            builder.setSpan(it, start, position, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
