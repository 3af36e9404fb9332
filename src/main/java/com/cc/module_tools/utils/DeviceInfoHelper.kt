/*
 * Supplies a stable device ID and a sanitized user-agent string, caching both in AppSettings so
 * only the first successful call does the lookup work. getDeviceId prefers the cached value, then
 * the Android ID from getAndroidId, then a random UUID. getUserAgent tries the WebView default, a
 * temporary WebView, the http.agent property and a fixed string in that order. It then escapes
 * every character outside printable ASCII before caching. The private helpers hash and hex-encode
 * strings, read the build serial, and derive a UUID from build field lengths.
 */
package com.cc.module_tools.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView
import app.state.AppSettings
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

object DeviceInfoHelper {

    /**
     * 将字节数组转换为16进制字符串（大写）
     * @param bytes 输入的字节数组
     * @return 16进制字符串（大写）
     */
    private fun toHexStringUpper(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (b in bytes) {
            // Masking with 0xFF turns a negative byte such as -1 into "ff" rather than "ffffffff".
            // Without it the output would not have exactly two characters per byte.
            val hex = Integer.toHexString(0xFF and b.toInt())
            // Single-digit values are zero-padded, so byte 0x0A becomes "0a" and later "0A".
            if (hex.length == 1)
                sb.append("0")
            sb.append(hex)
        }
        return sb.toString().uppercase(Locale.CHINA)
    }

    /**
     * 根据提供的字符串计算SHA1散列值
     *
     * @param input 输入的字符串
     * @return SHA1散列值的字节数组，如果计算发生异常则返回空字节数组
     */
    private fun sha1Bytes(input: String): ByteArray {
        return try {
            // 获取SHA1消息摘要实例
            val sha1 = MessageDigest.getInstance("SHA1")
            // 重置摘要对象，准备新的计算
            sha1.reset()
            // 更新摘要对象以处理输入字符串的UTF-8编码字节
            sha1.update(input.toByteArray(charset("UTF-8")))
            // 计算并返回散列值的字节数组
            sha1.digest()
        } catch (e: Exception) {
            // 发生异常时，返回空字节数组
            "".toByteArray()
        }
    }

    /**
     * 获取设备的序列号
     * 使用了@SuppressLint注解来忽略硬件ID访问的lint检查
     * @return 返回设备的序列号，或者在发生异常时返回空字符串
     */
    @SuppressLint("HardwareIds")
    private fun getSerialNumber(): String {
        var serial: String
        try {
            // 通过Build类获取设备的序列号
            serial = Build.SERIAL
        } catch (e: Exception) {
            // 发生异常时，重置序列号为空字符串并打印异常信息
            serial = ""
            e.printStackTrace()
        }
        // 返回获取到的序列号或空字符串
        return serial
    }

    private fun getFakeDeviceId(): String {
        var serial: String
        try {
            // 获取设备的各种信息的长度，用于后续的数据处理
            val boardLength = Build.BOARD.length % 10
            val brandLength = Build.BRAND.length % 10
            val deviceLength = Build.DEVICE.length % 10
            val hardwareLength = Build.HARDWARE.length % 10
            val idLength = Build.ID.length % 10
            val modelLength = Build.MODEL.length % 10
            val productLength = Build.PRODUCT.length % 10
            val serialNumber = Build.SERIAL
            // The serial feeds both its length digit and the second UUID half. Both halves are
            // 32-bit hashCodes widened to Long.
            val serialNumberLength = serialNumber.length % 10

            // 组合成一个基础字符串
            val baseString = "3883756" + boardLength + brandLength + deviceLength + hardwareLength + idLength +
                    modelLength + productLength + serialNumberLength

            // 由基础字符串和序列号的hashCode生成UUID
            serial = UUID(baseString.hashCode().toLong(), serialNumber.hashCode().toLong()).toString()
        } catch (e: Exception) {
            // 发生异常时，重置序列号为空字符串并打印异常信息
            serial = ""
            e.printStackTrace()
        }
        // 返回获取到的序列号或空字符串
        return serial
    }

    /**
     * 获取设备的Android ID
     * 使用@SuppressLint("HardwareIds") 注解来忽略lint对于硬件ID获取方法的警告。
     * @param context 上下文对象，用于访问系统资源。
     * @return Android ID，如果获取失败则返回空字符串。
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        return try {
            // 通过Settings.Secure获取Android的系统ID
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            // 发生异常时，打印异常信息并返回空字符串
            e.printStackTrace()
            ""
        }
    }

    // 封装设备唯一 ID 获取逻辑
    fun getDeviceId(): String {
        // A cached non-empty ID wins, so every later call returns the same value without querying
        // the system again.
        var androidId = AppSettings.androidId
        if (!TextUtils.isEmpty(androidId)) {
            return androidId
        }
        androidId = getAndroidId(Utils.getApp())
        if (TextUtils.isEmpty(androidId)) {
            // The fallback is a random UUID with dashes stripped, giving 32 hex characters.
            // Because it is written back below, the cache check at the top returns it next time
            // instead of generating a new one.
            androidId = UUID.randomUUID().toString().replace("-", "")
        }
        AppSettings.androidId = androidId
        return androidId
    }

    fun getUserAgent(): String {
        var useragent = AppSettings.userAgent
        if (!TextUtils.isEmpty(useragent)) {
            // The !! is only reached after the non-empty check above.
            return useragent!!
        }
        val app = Utils.getApp()
        var ua: String? = null
        try {
            // If getDefaultUserAgent throws, the error is printed and ua stays null, so the
            // WebView attempt below runs.
            ua = WebSettings.getDefaultUserAgent(app)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (ua.isNullOrEmpty()) {
            try {
                // This is a second attempt through a throwaway WebView, destroyed right after its
                // user-agent string is read.
                val webView = WebView(app)
                ua = webView.settings.userAgentString
                webView.destroy()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (ua.isNullOrEmpty()) {
            // If the property is unset, the given default is returned, so the fixed string below
            // is reached only when the property is set to an empty value.
            ua = System.getProperty("http.agent", "DefaultUserAgent")
        }
        if (ua.isNullOrEmpty()) {
            ua = "okhttp/4.9.3"
        }
        val sb = StringBuilder()
        for (c in ua) {
            if (c.code > 31 && c.code < 127) {
                sb.append(c) // ASCII 直接加
            } else {
                sb.append(String.format("\\u%04x", c.code)) // Unicode 转义
            }
        }
        // The escaped form, not the raw ua, is what gets cached and returned.
        useragent = sb.toString()
        AppSettings.userAgent = useragent
        return sb.toString()
    }

}
