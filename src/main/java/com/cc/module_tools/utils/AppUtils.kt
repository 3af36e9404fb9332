package com.cc.module_tools.utils

import androidx.core.content.pm.PackageInfoCompat

/**
 * 应用信息：包名、版本号、应用名
 */
object AppUtils {

    val packageName3: String
        @JvmName("packageName3") get() = Utils.getApp().packageName

    /** The getter name some Kotlin callers use for [packageName3]. */
    @JvmStatic
    fun getPackageName3(): String = packageName3

    @JvmStatic
    fun getVersionCode(): Long =
        PackageInfoCompat.getLongVersionCode(Utils.getApp().packageManager.getPackageInfo(packageName3, 0))

    @JvmStatic
    fun getAppName(): String = Utils.getApp().applicationInfo.loadLabel(Utils.getApp().packageManager).toString()
}
