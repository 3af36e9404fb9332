package com.cc.module_tools.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ArrayRes
import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.jvm.JvmStatic

object ResourceHelper {

    /**
     * 获取颜色值
     * @param colorId 资源颜色id
     * @return 颜色值
     */
    @JvmStatic
    fun getColor(@ColorRes colorId: Int): Int {
        // This resolves against the application context, so theme attributes in color state lists
        // use the app theme rather than an activity's.
        return ContextCompat.getColor(Utils.getApp(), colorId)
    }

    /** parseColor and toBackgroundColor are the names some callers use for [parseHexColor]. */
    fun parseColor(colorStr: String?): Int = parseHexColor(colorStr)

    fun toBackgroundColor(colorStr: String?): Int = parseHexColor(colorStr)

    /**
     * 解析十六进制的颜色字符串
     *
     * @param colorStr 十六进制的颜色字符串
     * @return 返回解析后的颜色值
     */
    @JvmStatic
    fun parseHexColor(colorStr: String?): Int {
        // 检查字符串是否为空或不是正确的十六进制颜色格式，如果不是返回 0
        if (colorStr.isNullOrEmpty() || !colorStr.startsWith("#")) return 0

        // 直接解析整个颜色字符串，长度或字符不对时返回 0
        return try { Color.parseColor(colorStr) } catch (e: IllegalArgumentException) { 0 }
    }

    /**
     * 通过资源id获取Drawable
     *
     * @param resId 资源的id。
     * @return Drawable 对象。
     */
    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int): Drawable? {
        // 通过上下文和资源id获取Drawable对象
        return ContextCompat.getDrawable(Utils.getApp(), resId)
    }

    /**
     * 根据提供的文件名读取资产中的文本内容
     *
     * @param filename 文件名，指定要读取的文本文件
     * @return 返回文本文件的内容作为字符串
     *
     * 该方法尝试从资产中读取指定名称的文本文件，并将内容作为字符串返回
     * 如果读取过程中发生IO异常，将捕获异常并打印堆栈跟踪
     */
    @JvmStatic
    fun readAssetText(filename: String): String {
        // 初始化结果字符串
        var result = ""
        // Lines are joined without separators, so "a\nb" reads as "ab". Only IOException is
        // caught: a missing file gives "", and a read failure midway returns the text gathered so
        // far. Bytes are decoded with the default charset.
        try {
            // 获取当前上下文的AssetManager
            val am = Utils.getApp().assets
            // 打开指定名称的文本文件
            BufferedReader(InputStreamReader(am.open(filename))).use { bf ->
                var line: String?
                // 逐行读取文件内容，并累加到结果字符串中
                while ((bf.readLine().also { line = it }) != null) {
                    result += line
                }
            }
        } catch (e: IOException) {
            // 捕获并打印读取文件过程中的异常
            e.printStackTrace()
        }
        // 返回读取到的文本内容
        return result
    }

    /**
     * 获取资源对象
     *
     *
     * 该函数通过调用getResources方法来获取一个资源对象这是一个内部辅助函数，通常用于其他函数中以简化资源获取过程
     *
     * @return 返回一个Resources对象这个对象提供了访问和操作应用资源的接口
     */
    @JvmStatic
    fun getResources(): Resources {
        // These are application resources, so configuration applied only to an activity context is
        // not reflected by the helpers using this.
        return Utils.getApp().resources;
    }

    /**
     * 根据资源ID获取字符串
     *
     *
     * 使用此函数可以获取应用资源中的字符串，无需直接调用 `getString` 方法
     *
     * @param resId 字符串资源的ID
     * @return 与资源ID对应的字符串
     */
    @JvmStatic
    fun getString(@StringRes resId: Int): String {
        return getResources().getString(resId)
    }

    /**
     * 获取应用程序的图标图片
     *
     * 此函数尝试为应用程序的图标获取一个位图，如果在 "mipmap" 或 "drawable" 资源文件夹中存在同名的 "ic_launcher" 资源
     * 如果找不到该资源，则返回 `null`，并记录错误信息
     *
     * @return 如果成功找到 "ic_launcher" 资源，则返回其位图，否则返回 `null`
     */
    fun getAppIconBitmap(): Bitmap? {
        val context = Utils.getApp()
        // 定义要查找的资源类型
        val types = listOf("mipmap", "drawable")
        // 遍历资源类型，尝试查找并返回 "ic_launcher" 资源的位图
        for (type in types) {
            // getIdentifier returns 0 when nothing matches. mipmap is tried first, so it wins over
            // a drawable of the same name.
            val resId = context.resources.getIdentifier("ic_launcher", type, context.packageName)
            if (resId != 0) {
                // BitmapFactory cannot decode XML drawables such as adaptive icons, so this can
                // return null even though the resource exists.
                return BitmapFactory.decodeResource(context.resources, resId)
            }
        }
        // 如果找不到资源，记录错误信息并返回 `null`
        LogUtils.error("getAppIconBitmap", "ic_launcher 资源未找到")
        return null
    }

    /**
     * 根据资源ID获取Bitmap对象
     *
     * 本函数通过资源ID获取对应的Bitmap对象，主要用于加载资源中的图片
     *
     * @param resId 图片资源ID，用于从资源中加载图片
     * @return 返回根据资源ID加载的Bitmap对象，矢量等 XML 图片解码不了时为 null
     */
    fun getBitmapById(@DrawableRes resId: Int): Bitmap? {
        // 使用BitmapFactory解码资源ID获取Bitmap对象
        return BitmapFactory.decodeResource(getResources(), resId)
    }

    /**
     * 根据资源名称获取对应的Bitmap对象
     *
     * 本函数通过资源名称获取相应的Bitmap对象它首先将资源名称转换为资源ID，然后使用这个ID来解码得到Bitmap
     *
     * @param name 资源的名称它应该是一个唯一的标识符，用于在资源文件夹中定位图片
     * @param type 资源类型
     * @return 返回资源名称对应的Bitmap对象，没有该资源或解码不了时为 null
     */
    fun getBitmapByName(name: String, type:String = "mipmap"): Bitmap? {
        // 调用getResourceId方法将资源名称转换为资源ID
        val resId = getResourceId(name, type)
        // 使用BitmapFactory.decodeResource方法解码得到Bitmap
        return BitmapFactory.decodeResource(getResources(), resId)
    }

    /**
     * 根据资源id获取布尔值
     *
     * 本函数使用资源id来获取对应的布尔值这是一种便捷的方式来避免直接访问资源对象，提高代码的可读性和维护性
     *
     * @param resId 布尔值资源的id这个id应该是xml文件中定义的bool类型资源的id
     * @return 返回根据id获取到的布尔值如果id无效或者未找到对应的布尔值，可能会抛出异常
     */
    fun getBoolean(@BoolRes resId: Int): Boolean {
        // 使用资源接口根据id获取布尔值
        return getResources().getBoolean(resId);
    }

    /**
     * 获取指定上下文的颜色值
     *
     * 此函数用于检索与给定上下文关联的颜色资源它使用ContextCompat中的getColor方法来获取颜色值，以确保兼容性
     *
     * @param context 上下文，用于访问颜色资源它应提供访问资源的必要信息
     * @param id 颜色资源的标识符这是一个由Android资源系统分配的唯一值
     * @return 返回与提供的id关联的颜色值
     */
    fun getContextColor(context: Context, @ColorRes id: Int): Int {
        // Unlike getColor, the given context's theme applies here.
        return ContextCompat.getColor(context, id);
    }

    /**
     * 获取视图中指定颜色资源的颜色值
     *
     * 本函数用于从提供的视图上下文中,根据特定的颜色资源ID,获取对应的颜色值
     * 它不直接接受颜色值作为参数,而是通过颜色资源ID来查找颜色值
     *
     * @param view 视图对象,用于获取上下文环境
     * @param id 颜色资源ID,用于指定要获取的颜色值
     * @return 返回指定颜色资源ID对应的颜色值
     */
    fun getViewColor(view: View, @ColorRes id: Int): Int {
        // This uses the view's context, so the theme of the view's activity applies.
        return ContextCompat.getColor(view.context, id);
    }

    /**
     * 根据资源id获取相应的尺寸
     *
     * 该函数通过传入的资源id来获取对应的尺寸值。这通常用于获取布局文件中定义的尺寸值，
     * 如宽度、高度等。通过这个函数，我们可以在代码中方便地使用资源文件中的尺寸信息。
     *
     * @param id 尺寸资源的id。这个id应该对应一个在资源文件中定义的尺寸值。
     * @return 返回一个浮点型的尺寸值。这个值通常代表一个像素值。
     */
    fun getDimension(@DimenRes id: Int): Float {
        // The result is in pixels, scaled by display density and unrounded. For example, 16dp at
        // density 2.0 gives 32f.
        return getResources().getDimension(id);
    }

    /**
     * 获取应用程序图标的资源ID
     *
     * 本函数通过调用内部函数getResourceId，来获取应用名为"ic_launcher"的图标资源ID。
     * 这个ID可以用于后续的资源加载操作，例如加载图标到界面上。
     *
     * @return 返回应用程序图标的资源ID
     */
    fun getLauncherIconId(): Int {
        // This uses only the default type "mipmap", so a drawable-only ic_launcher yields 0 here
        // while getAppIconBitmap would find it.
        return getResourceId("ic_launcher");
    }

    /**
     * 根据资源id获取整数值
     *
     * 此函数用于通过提供的资源id获取配置文件中定义的整数值。它发挥"代理"作用，
     * 实际的整数值获取是通过调用Resources类的getInteger方法实现的。
     *
     * @param resId 整数资源的id这个id应该是xml文件中定义的整数资源的id。
     * @return 返回对应的整数值。
     */
    fun getInteger(@IntegerRes resId: Int): Int {
        return getResources().getInteger(resId);
    }

    /**
     * 根据资源名称和类型获取资源ID
     *
     * 此函数通过资源名称和类型获取对应的资源ID，主要用于在代码中动态获取资源，
     * 例如图标或布局文件。这里的“mipmap”表示图标资源类型，但可以根据需要进行调整。
     *
     * @param name 资源的名称，用于标识特定的资源
     * @param type 资源类型
     * @return 返回资源的唯一标识符（ID）
     */
    fun getResourceId(name: String, type:String = "mipmap"): Int {
        // name is the bare resource name without extension. A result of 0 means no resource of
        // that name and type exists.
        return getResources().getIdentifier(
            name,
            type,
            Utils.getApp().packageName
        )
    }

    /**
     * 获取字符串数组资源
     *
     * 该函数通过传入的资源id来获取对应的字符串数组。资源id需通过`R.array`类获取，
     * 这种方式有助于避免直接使用硬编码字符串，提高代码的可维护性和可读性。
     * 此函数是一个辅助函数，旨在简化访问字符串数组的过程。
     *
     * @param resId 字符串数组的资源id这个id应该是`R.array`类下对应数组的id。
     * @return 返回对应id的字符串数组。
     */
    fun getStringArray(@ArrayRes resId: Int): Array<String?> {
        return getResources().getStringArray(resId);
    }

}
