/*
 * Holds a replaceable editor-action callback whose default returns false.
 */
package com.cc.module_tools.exts

import android.view.KeyEvent
import android.widget.TextView

class EditorActionHolder(
    var onEditorAction: (v: TextView, actionId: Int, event: KeyEvent?) -> Boolean = { _, _, _ -> false }
)
