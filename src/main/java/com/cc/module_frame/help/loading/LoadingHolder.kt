/*
 * Carries the CONTENT state that showHolder passes to showView.
 */
package com.cc.module_frame.help.loading

import com.cc.module_frame.help.LoadState

/** Asks a LoadingHelper to show the content again (showHolder). */
class LoadingHolder {
    val state = LoadState.CONTENT
}
