/*
 * Holds the Application passed to init; getApp and getContext throw if called before init, and a
 * later init replaces the stored app.
 */
package com.cc.module_tools.utils

import android.app.Application
import android.content.Context

/**
 * 全局 Application 持有者，由 FrameApplication 在启动时初始化
 */
object Utils {

    private lateinit var app: Application

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun getApp(): Application = app

    @JvmStatic
    fun getContext(): Context = app.applicationContext

    @JvmStatic
    fun appContext(): Context = getContext()
}
