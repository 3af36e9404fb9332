/*
 * Reads the app's package name, long version code and label from the system on every call; nothing
 * is cached, and Utils.init must have run first.
 */
package com.cc.module_tools.utils

import androidx.core.content.pm.PackageInfoCompat

/**
 * 应用信息：包名、版本号、应用名
 */
object AppUtils {

    val packageName: String
        get() = Utils.getApp().packageName

    @JvmStatic
    fun getVersionCode(): Long =
        PackageInfoCompat.getLongVersionCode(Utils.getApp().packageManager.getPackageInfo(packageName, 0))

    @JvmStatic
    fun getAppName(): String = Utils.getApp().applicationInfo.loadLabel(Utils.getApp().packageManager).toString()
}
