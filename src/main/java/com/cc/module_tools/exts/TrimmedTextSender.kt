/*
 * Sends the text with leading and trailing whitespace removed, so " ab " becomes "ab".
 */
package com.cc.module_tools.exts

import kotlinx.coroutines.channels.SendChannel

private suspend fun sendTrimmedText(text: CharSequence, textChangeActor: SendChannel<CharSequence>) {
    textChangeActor.send(text.toString().trim())
}
