/*
 * Keeps three replaceable text-change callbacks, each seeded from a constructor argument that
 * defaults to a no-op. Each public property reads and writes its own private backing lambda, so a
 * caller can swap any callback after construction.
 */
package com.cc.module_tools.exts

import android.text.Editable

class TextWatcherCallbacks(
    beforeTextChanged: (s: CharSequence, start: Int, count: Int, after: Int) -> Unit = { _, _, _, _ -> },
    onTextChanged: (s: CharSequence, start: Int, count: Int, after: Int) -> Unit = { _, _, _, _ -> },
    afterTextChanged: (s: Editable) -> Unit = { _ -> }
) {

    private var beforeTextChangedCallback: (s: CharSequence, start: Int, count: Int, after: Int) -> Unit =
        beforeTextChanged

    var beforeTextChanged
        get() = beforeTextChangedCallback
        set(value) {
            beforeTextChangedCallback = value
        }

    // Parameter names are not part of a function type, so the constructor's onTextChanged lambda,
    // named with count and after, still fits here.
    private var onTextChangedCallback: (s: CharSequence, start: Int, before: Int, count: Int) -> Unit =
        onTextChanged

    var onTextChanged
        get() = onTextChangedCallback
        set(value) {
            onTextChangedCallback = value
        }

    private var afterTextChangedCallback: (s: Editable) -> Unit =
        afterTextChanged

    var afterTextChanged
        get() = afterTextChangedCallback
        set(value) {
            afterTextChangedCallback = value
        }
}
