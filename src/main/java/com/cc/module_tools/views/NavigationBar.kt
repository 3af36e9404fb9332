/*
 * A blank view whose measured height is the navigation bar height, cached in
 * AppSettings.statusBarHeight, where -1 means not yet known. If the height is unknown at
 * construction, an insets listener works it out, stores it, writes it into the layout params and
 * requests a new layout. onMeasure calls the same lookup without insets. That lookup returns the
 * cached value when there is one, and otherwise falls back to root insets, a soft-key check,
 * brand-specific system settings and the system navigation_bar_height dimension.
 */
package com.cc.module_tools.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.state.AppSettings

class NavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    init {
        // The listener is registered only while the cache is unset. After the first call stores a
        // height, getNavigationBarHeight returns that cached value.
        if (AppSettings.statusBarHeight == -1) ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets: WindowInsetsCompat ->
            val height = getNavigationBarHeight(context, insets)
            layoutParams?.height = height
            AppSettings.statusBarHeight = height
            requestLayout()
            insets
        }
    }

    /**
     * Method that check, if a device has a soft navigation keys
     *
     * @param context context
     * @return true, if a device has a soft navigation keys, and false otherwise.
     */
    @SuppressLint("PrivateApi")
    private fun hasSoftNavKeys(context: Context): Boolean {
        // The result starts from the framework bool config_showNavigationBar, or false if that
        // resource is missing. The system property qemu.hw.mainkeys then overrides it: "1" forces
        // false and "0" forces true. Any other value, or a failure of the reflection call, keeps
        // the resource result.
        var hasSoftwareKeys: Boolean
        val resources = context.resources
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        hasSoftwareKeys = if (id > 0) {
            resources.getBoolean(id)
        } else {
            false
        }
        // As well as for mainkeys through reflection
        try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val method = systemPropertiesClass.getMethod("get", String::class.java)
            val mainKeys = method.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            if ("1" == mainKeys) {
                hasSoftwareKeys = false
            } else if ("0" == mainKeys) {
                hasSoftwareKeys = true
            }
            return hasSoftwareKeys
        } catch (ignored: Throwable) {
        }
        return hasSoftwareKeys
    }

    @SuppressLint("InternalInsetResource")
    private fun getNavigationBarHeight(context: Context, insets: WindowInsetsCompat?): Int {
        if (AppSettings.statusBarHeight != -1) return AppSettings.statusBarHeight
        // Visible navigation-bar insets are used directly, and their bottom edge is taken as the
        // height.
        if (insets != null && insets.isVisible(WindowInsetsCompat.Type.navigationBars())) return insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        // 导航栏未展示 // 全面屏则不作处理
        if (!isNavigationBarShown(context)) return 0
        // The height is looked up by name in the framework resources, and 0 is used when that
        // dimension does not exist.
        val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    private fun isNavigationBarShown(context: Context): Boolean {
        // rootWindowInsets can be null, for example before the view is attached. In that case the
        // insets check is skipped and the soft-key and settings checks decide.
        when (rootWindowInsets) {
            null -> {}
            else -> if (WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets)?.isVisible(WindowInsetsCompat.Type.navigationBars()) == true) return true
        }
        // Each brand branch reads a Settings.Global integer that defaults to 0 when absent. The
        // bar counts as shown only when that value is 0.
        if (!hasSoftNavKeys(context)) return false
        // 按品牌读取对应的系统设置项
        when (Build.BRAND.lowercase()) {
            "xiaomi" -> return Settings.Global.getInt(context.contentResolver, "force_fsg_nav_bar", 0) == 0
            "huawei" -> return Settings.Global.getInt(context.contentResolver, "navigationbar_is_min", 0) == 0
            "oppo" -> return Settings.Global.getInt(context.contentResolver, "navigation_gesture_on", 0) == 0
            "vivo" -> return Settings.Global.getInt(context.contentResolver, "navigation_gesture_on", 0) == 0
            else -> return Settings.Global.getInt(context.contentResolver, "navigationbar_is_min", 0) == 0
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = getNavigationBarHeight(context, null)
        // The height comes only from getNavigationBarHeight, and heightMeasureSpec is not
        // consulted.
        setMeasuredDimension(widthMeasureSpec, height)
    }

}
