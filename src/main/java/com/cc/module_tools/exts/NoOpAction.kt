/*
 * A single shared function object that does nothing when invoked.
 */
package com.cc.module_tools.exts

object NoOpAction : () -> Unit {
    /**
     * no op
     */
    fun doNothing() {

    }

    override fun invoke() {
        doNothing()
    }

}
