/*
 * Exposes app settings as properties backed by the default SpHelper store, so the values survive
 * restarts. Most getters read the store on every access. Of these properties, oaid, androidId and
 * statusBarHeight instead cache the stored value in memory once it differs from the default. Every
 * setter writes to both the store and the field.
 */
package app.state

import com.cc.module_tools.utils.sp.SpHelper

object AppSettings {
    /**
     * This getter ignores the field and returns the stored value, which is an empty string when
     * nothing has been saved.
     */
    @JvmStatic
    var wechatAppId: String? = ""
        get() = SpHelper.getDefault().get("key_wechat_appid", "")
        set(wechatAppId) {
            SpHelper.getDefault().put("key_wechat_appid", wechatAppId)
            field = wechatAppId
        }

    @JvmStatic
    var wechatSecret: String? = ""
        get() = SpHelper.getDefault().get("key_wechat_secret", "")
        set(wechatSecret) {
            SpHelper.getDefault().put("key_wechat_secret", wechatSecret)
            field = wechatSecret
        }

    /**
     * This getter returns true when nothing is stored, so a fresh install reports a first launch
     * until false is written.
     */
    @JvmStatic
    var isFirstIn = true
        set(firstIn) {
            field = firstIn
            SpHelper.getDefault().put("key_is_firstin", firstIn)
        }
        get() = SpHelper.getDefault().get("key_is_firstin", true)


    @JvmStatic
    var isShowService = false
        set(isShow) {
            field = isShow
            SpHelper.getDefault().put("key_is_show_service", isShow)
        }
        get() = SpHelper.getDefault().get("key_is_show_service", false)

    @JvmStatic
    var oaid: String = ""
        get() {
            // An empty field means the value has not been loaded yet. If the store is also empty,
            // the lookup repeats on every read.
            if ("" == field) {
                field = SpHelper.getDefault().get("key_oaid", "")
            }
            return field
        }
        set(oaid) {
            field = oaid
            SpHelper.getDefault().put("key_oaid", oaid)
        }

    @JvmStatic
    var androidId: String = ""
        get() {
            if ("" == field) {
                field = SpHelper.getDefault().get("key_android_id", "")
            }
            return field
        }
        set(androidId) {
            field = androidId
            SpHelper.getDefault().put("key_android_id", androidId)
        }

    @JvmStatic
    var statusBarHeight = -1
        get() {
            // A value of -1 marks an unknown height. A missing key or a stored -1 keeps causing
            // store reads.
            if (-1 == field) {
                field = SpHelper.getDefault().get("key_statusbar_height", -1)
            }
            return field
        }
        set(height) {
            field = height
            SpHelper.getDefault().put("key_statusbar_height", height)
        }

    @JvmStatic
    var userAgent: String = ""
        get() = SpHelper.getDefault().get("key_ua", "")
        set(ua) {
            SpHelper.getDefault().put("key_ua", ua)
            field = ua
        }

    //上次的手机号
    @JvmStatic
    var lastPhone: String = ""
        get() = SpHelper.getDefault().get("key_last_phone", "")
        set(phone) {
            SpHelper.getDefault().put("key_last_phone", phone)
            field = phone
        }
}
