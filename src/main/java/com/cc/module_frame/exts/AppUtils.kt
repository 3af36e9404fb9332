/*
 * Top-level helpers that read facts about the running app from the shared application: its icon,
 * label, package data, version, night mode and debug flag. Others register foreground and
 * background callbacks, open the app's system settings page and relaunch the app. Nearly every
 * helper reads the lateinit application, so it must be assigned before any of them is called.
 */
package com.cc.module_frame.exts

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Process
import android.provider.Settings
import androidx.core.content.pm.PackageInfoCompat
import com.cc.module_frame.manager.AppInitializer

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var application: Application
/**
 * 注册界面回调
 *
 * @param listener 界面回调
 */
fun registerActivityCallback(listener: ActivityCallback) {
    // Assigns the listener to the property on AppInitializer; events arrive only through whatever
    // that object does with it.
    AppInitializer.onAppStatusChangedListener = listener
}

/**
 * Adapts two optional lambdas to ActivityCallback; a null action makes that event a no-op.
 */
fun listenActivities(
    foregroundAction: ((Activity) -> Unit)? = null,
    backgroundAction: ((Activity) -> Unit)? = null
) = registerActivityCallback(object : ActivityCallback {
    override fun onAppForegrounded(activity: Activity) {
        foregroundAction?.invoke(activity)
    }

    override fun onAppBackgrounded(activity: Activity) {
        backgroundAction?.invoke(activity)
    }
})

/**
 * 应用图标
 *
 */
fun getAppIcon(): Drawable? {
    // The applicationInfo on PackageInfo is nullable, so the safe call returns null instead of
    // throwing when it is absent.
    return application.packageManager.getPackageInfo(application.packageName, 0).applicationInfo?.loadIcon(application.packageManager)
}

/**
 * 应用名称
 */
fun getAppName(): String = application.applicationInfo.loadLabel(application.packageManager).toString()

/**
 * 安装包名称
 */
fun getInstalledPackageName(): String {
    return application.packageManager.getPackageInfo(application.packageName, 0).packageName
}

fun getVersionCode(): Long {
    // The compat call returns the full long version code, which can exceed the Int range.
    return PackageInfoCompat.getLongVersionCode(application.packageManager.getPackageInfo(application.packageName, 0))
}

fun getVersionName(): String? {
    return application.packageManager.getPackageInfo(application.packageName, 0).versionName
}

fun getPackageInfo(): PackageInfo {
    return application.packageManager.getPackageInfo(application.packageName, 0)
}

fun getPackageName(): String {
    return application.packageName
}

fun isDarkMode(): Boolean {
    // Masking keeps only the night bits: a uiMode of 0x21 (night yes plus normal type) masks to
    // 0x20, which equals UI_MODE_NIGHT_YES, so the result is true.
    return (application.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

fun isAppDebuggable(): Boolean {
    val context: Context = application
    val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
    // Infix `and` binds tighter than `!=`, so this tests (flags and FLAG_DEBUGGABLE) != 0; flags
    // of 0x2 give true and 0x0 give false.
    return applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}

/**
 * Runs the same test on the receiver, so it does not depend on the shared application property
 * being set.
 */
fun Application.isDebuggable(): Boolean {
    val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
    return applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}

/**
 * 打开系统设置页面
 */
fun openAppSettings(): Boolean {
    return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", application.packageName, null)
    }.startActivitySafely()
}

/**
 * Returns null when the package has no launch intent; in that case nothing is started and the
 * process is not killed.
 */
fun restartApp(killProcess: Boolean = true): Unit? {
    return application.packageManager.getLaunchIntentForPackage(application.packageName)?.run {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivitySafely()
        if (killProcess) {
            // The kill comes after the launch request; reversing the order would end the process
            // before the intent is sent.
            Process.killProcess(Process.myPid())
        }
    }
}
