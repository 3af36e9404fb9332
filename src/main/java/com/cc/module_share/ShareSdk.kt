/*
 * Sets up the analytics and social-sharing SDKs with the app's distribution channel. Depending on
 * AppSettings.isShowService, initSdk either fully initializes them or only pre-initializes them.
 */
package com.cc.module_share

import android.content.Context
import app.state.AppInfo
import app.state.AppSettings
import com.cc.module_tools.utils.Utils
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

object ShareSdk {
    /**
     * Read once, when the object is first used; the string argument is the fallback that Walle
     * returns when the APK carries no channel.
     */
    private val channel: String? = com.meituan.android.walle.WalleChannelReader.getChannel(Utils.getContext(),"kcb_own_android_web_0")

    @JvmStatic
    fun getChannel(): String? {
        return channel
    }

    @JvmStatic
    fun init() {

    }

    @JvmStatic
    fun initSdk(context: Context) {
        // Only this branch configures WeChat and QQ sharing and sets the Tencent permission flag;
        // the else branch passes just the app key and the channel.
        if (AppSettings.isShowService){
            UMConfigure.init(
                context, context.getString(R.string.umeng_appkey),
                channel, UMConfigure.DEVICE_TYPE_PHONE, context.getString(R.string.umeng_message_secret)
            )
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
            UMConfigure.setLogEnabled(AppInfo.isReady)
            PlatformConfig.setWeixin(AppSettings.wechatAppId, AppSettings.wechatSecret)
            // WeChat and QQ are given the same provider authority: the package name plus
            // ".fileprovider".
            PlatformConfig.setWXFileProvider(context.packageName + ".fileprovider")
            PlatformConfig.setQQZone(
                context.getString(R.string.qq_appid),
                context.getString(R.string.qq_secret )
            )
            PlatformConfig.setQQFileProvider(context.packageName + ".fileprovider")
            Tencent.setIsPermissionGranted(true)
        }else{
            UMConfigure.preInit(context, context.getString(R.string.umeng_appkey), channel)
        }
    }
}
