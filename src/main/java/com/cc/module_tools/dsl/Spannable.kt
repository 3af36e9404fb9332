/*
 * Runs the DSL block on a new builder and sets the result as the TextView's text. It also enables
 * link movement so that click spans receive taps.
 */
package com.cc.module_tools.dsl

import android.text.method.LinkMovementMethod
import android.widget.TextView

fun TextView.applyRichText(init: LayoutDsl.() -> Unit) {
    SpanTextBuilder().also {
        init.invoke(it)
    }.also {
        movementMethod = LinkMovementMethod.getInstance()
        text = it.builder
    }
}
