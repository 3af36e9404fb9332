/*
 * Opens WeChat-related screens from the topmost activity: a mini program, the WeChat app itself,
 * or a customer service chat. Each method catches only ActivityNotFoundException and then shows a
 * toast saying WeChat is not installed. The two SDK-based methods create a new IWXAPI from the
 * wx_appid string on every call.
 */
package com.cc.module_share

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import com.cc.module_tools.ActivityStack
import com.cc.module_tools.utils.ResourceHelper
import com.cc.module_tools.utils.ToastUtils
import com.cc.module_tools.utils.Utils
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatHelper {

    /**
     * Uses the wx_gh_id string resource as the mini program user name.
     */
    fun openMiniProgram(path: String?) {
        launchMiniProgram(ResourceHelper.getString(R.string.wx_gh_id),path)
    }

    /**
     * userName 微信公众号ID
     * path 指定跳转路径，可为null
     */
    fun launchMiniProgram(userName:String?, path: String?) {
        val activity = ActivityStack.getInstance().getTopActivity()
        try {
            val wxApi: IWXAPI =
                    WXAPIFactory.createWXAPI(activity, ResourceHelper.getString(R.string.wx_appid))
            val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
            req.userName = userName //拉起的小程序的username
            req.path = path
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
            wxApi.sendReq(req)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showToast(Utils.getContext(), "检查到您手机没有安装微信，请安装后使用该功能")
        }
    }

    /**
     * 启动微信
     */
    fun openWeChat() {
        val context = ActivityStack.getInstance().getTopActivity()
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            // An explicit component with ACTION_MAIN and CATEGORY_LAUNCHER targets WeChat's
            // launcher screen; if that package is absent, startActivity throws
            // ActivityNotFoundException, which is handled below.
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // NEW_TASK puts WeChat in its own task rather than on top of this app's stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showToast(Utils.getContext(), "检查到您手机没有安装微信，请安装后使用该功能")
        }
    }

    fun openCustomerServiceChat() {
        val activity = ActivityStack.getInstance().getTopActivity()
        try {
            val wxApi: IWXAPI =
                    WXAPIFactory.createWXAPI(activity, ResourceHelper.getString(R.string.wx_appid))
            // If the installed WeChat reports an API level below the customer service threshold,
            // the method returns without sending anything or showing a message.
            if (wxApi.wxAppSupportAPI >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                val req: WXOpenCustomerServiceChat.Req =
                        WXOpenCustomerServiceChat.Req()
                req.corpId = "" // 企业ID
                req.url = "" // 客服URL
                wxApi.sendReq(req)
            }
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showToast(Utils.getContext(), "检查到您手机没有安装微信，请安装后使用该功能")
        }
    }
}
