/*
 * Collects a flow of text but ignores each emitted value, passing the EditText's current text to
 * onText instead.
 */
package com.cc.module_tools.exts

import android.widget.EditText
import kotlinx.coroutines.flow.FlowCollector

private class EditTextCollector(
    private val onText: ((CharSequence) -> Unit),
    private val editText: EditText
) :
    FlowCollector<CharSequence> {
    override suspend fun emit(value: CharSequence) = emitText(editText.text)

    private suspend fun emitText(text: CharSequence) = onText(editText.text)
}
