/*
 * Forwards TextWatcher events to a TextWatcherCallbacks holder, replacing a null text with an
 * empty string before and during changes.
 */
package com.cc.module_tools.exts

import android.text.Editable
import android.text.TextWatcher

private class DelegatingTextWatcher(
    private val callbacks: TextWatcherCallbacks
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        callbacks.beforeTextChanged(s ?: "", start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        callbacks.onTextChanged(s ?: "", start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable returns early, so the after-change callback is skipped rather than given
        // an empty value.
        callbacks.afterTextChanged.invoke(s ?: return)
    }

}
