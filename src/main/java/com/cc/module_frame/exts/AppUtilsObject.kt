/*
 * Exposes one package-level application value under several names for Java and Kotlin callers.
 * setApplication writes that value and every getter reads it back, so all of them return the same
 * instance.
 */
package com.cc.module_frame.exts

import android.app.Application
import android.content.Context

/** The application the top-level functions of AppUtils.kt read (set by AppInitializer at start-up). */
object AppUtils {
    /**
     * JvmName gives the property getter the Java name application() so it does not clash with the
     * explicit getApplication() below.
     */
    @get:JvmName("application")
    val application: Application
        get() = com.cc.module_frame.exts.application

    fun setApplication(app: Application) {
        com.cc.module_frame.exts.application = app
    }

    fun getApplication(): Application = application

    fun getApp(): Application = application

    fun getAppContext(): Context = application
}
