/*
 * Builds and launches intents that open screens inside the app, system settings pages and other
 * apps. Helpers without a Context parameter launch from ActivityStack.getInstance().topActivity.
 * In-app screens are addressed by setClassName with AppUtils.packageName and the class-name
 * constants below. Values travel as Serializable extras, under the key "value" unless a name is
 * given. Helpers that call startActivityForResult, setResult or finish cast the Context, so they
 * need an activity context.
 */
package com.cc.module_tools

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.cc.module_tools.exts.isDeviceCompatible
import com.cc.module_tools.utils.AppUtils
import com.cc.module_tools.utils.ToastUtils
import com.cc.module_tools.utils.Utils
import com.cc.module_tools.widget.DialogUtils
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Activity跳转
 */
object IntentUtils {

    /**
     * Targets are given as class-name strings, so a wrong name only fails when startActivity runs.
     */
    const val SPLASH_ACTIVITY = "com.re.module_frame.base.splash.BaseSplashActivity"

    const val MAIN_ACTIVITY = "com.cc.module_main.MainActivity"

    const val LOGIN_ACTIVITY = "com.re.core.ui.login.LoginActivity"

    const val WEB_VIEW_ACTIVITY = "com.brinevo.common.ui.WebActivity"

    /**
     * 权限被拒绝时返回true
     */
    private fun isPermissionDenied(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_DENIED
    }

    private fun dialPhone(
        activity: Activity,
        phone: String?,
        view: View
    ) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    /**
     * 去登录
     */
    @JvmStatic
    fun goToLogin() {
        // Returns without doing anything when there is no top activity.
        val activity = ActivityStack.getInstance().topActivity ?: return

        val intent = Intent()
        //设置跳转路径
        intent.setClassName(AppUtils.packageName, LOGIN_ACTIVITY)
        // CLEAR_TOP finishes the activities above an existing login instance in its task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
        //跳转动画
        activity.overridePendingTransition(R.anim.bottom_to_top, R.anim.activity_stay)
    }

    fun sendSms(context: Context, content: String?) {
        val sendIntent = Intent(Intent.ACTION_VIEW)
        //设置短信内容
        sendIntent.putExtra("sms_body", content)
        // The text is carried in the sms_body extra, and no recipient is set.
        sendIntent.type = "vnd.android-dir/mms-sms"
        context.startActivity(sendIntent)
    }

    fun openFilePicker(context: Context, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // Any MIME type is accepted, and CATEGORY_OPENABLE limits the choice to content that can
        // be opened as a stream.
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // A non-activity context (ClassCastException) and a missing picker both end up in this
        // catch and show a toast.
        try {
            (context as Activity).startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            ToastUtils.showToast(Utils.getContext(), "没有正确打开文件管理器")
        }
    }

    /**
     *打开自定义WebViewActivity 根据title和url文件
     * @param context
     * @param title 标题
     * @param url  url
     */
    fun openWebView(context: Context, title: String?, url: String?) {
        // A null or empty url shows a toast and nothing is launched.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showSafeToast("无url...!!!")
            return
        }
        val intent = Intent()
        //设置跳转路径
        intent.setClassName(AppUtils.packageName, WEB_VIEW_ACTIVITY)
        val bundle = Bundle()
        // The receiving screen reads the keys "title" and "url"; a null title is stored as null.
        bundle.putSerializable("title", title)
        bundle.putSerializable("url", url)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     *打开自定义WebViewActivity 根据title和url文件
     * @param title 标题
     * @param url  url
     */
    fun openWebViewFromTop(
        title: String?,
        url: String?
    ) {
        val context = ActivityStack.getInstance().topActivity
        // The top activity is passed on as the context for openWebView.
        openWebView(context, title, url)
    }

    fun canHandleIntent(context: Context, intent: Intent?): Boolean {
        val pckManager = context.packageManager
        val queryIntentActivities =
            pckManager.queryIntentActivities(intent!!, 0)
        return queryIntentActivities.isNotEmpty()
    }

    /**
     * 权限检测：几个权限共同决定结果
     */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        // Every permission must be granted. An empty array returns true.
        for (permission in permissions) {
            if (isPermissionDenied(
                    context,
                    permission
                )
            ) {
                return false
            }
        }
        return true
    }

    /**
     * 跳转Activity
     */
    fun startActivity(
        context: Context,
        clazz: Class<*>?
    ) {
        val intent = Intent(context, clazz)
        context.startActivity(intent)
    }

    fun startActivityFromTop(clazz: Class<*>?) {
        val context = ActivityStack.getInstance().topActivity
        val intent = Intent(context, clazz)
        context.startActivity(intent)
    }

    /**
     * 启动包名存在activity
     * @param clazz
     * @param serializable
     */
    fun startActivityWithValue(clazz: Class<*>?, serializable: Any?) {
        // Same as startActivityWithExtra with the key "value".
        startActivityWithExtra(clazz, "value", serializable)
    }

    /**
     * 启动包名存在activity 传递参数
     * @param clazz
     * @param values
     */
    fun startActivityWithValues(
        clazz: Class<*>?,
        vararg values: Any
    ) {
        val context = ActivityStack.getInstance().topActivity
        val intent = Intent(context, clazz)

        val bundle = Bundle()
        // The whole vararg array goes in as one Serializable under "value". For example, (1, "a")
        // arrives as a two-element array.
        bundle.putSerializable("value", values)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun startActivityByName(activityClassName: String?) {
        val intent = Intent()
        val packageName = AppUtils.packageName
        //设置跳转路径
        intent.setClassName(packageName, activityClassName!!)
        val topActivity = ActivityStack.getInstance().topActivity
        topActivity.startActivity(intent)
    }

    fun openAppSettings(context: Context) {
        val packageURI = Uri.parse("package:" + AppUtils.packageName)
        // Opens this app's details page in system settings. The result returns to onActivityResult
        // with request code 1101.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
        (context as Activity).startActivityForResult(intent, 1101)
    }

    /**
     * 回传参数 并关闭当前页面
     * @param context
     * @param serializable
     */
    fun setResultAndFinish(
        context: Context,
        serializable: Serializable?
    ) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable("value", serializable)
        intent.putExtras(bundle) //用Bundle携带数据
        (context as Activity).setResult(102, intent)
        // Finish comes after setResult so the result goes back to the caller.
        context.finish()
    }

    /**
     * 拨打电话
     */
    @SuppressLint("CheckResult")
    fun callPhone(
        activity: Activity,
        phone: String?
    ) {
        // A null or empty number shows a toast and returns.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showSafeToast("手机号为空")
            return
        }

        // Without CALL_PHONE, a tip dialog is shown and its confirm callback dials. With the
        // permission, the number is dialled directly.
        if (!hasPermissions(
                activity,
                arrayOf(Manifest.permission.CALL_PHONE)
            )
        ) {
            DialogUtils.showTipDialog(
                null,
                "为方便您联系我们的客服，我们将获取您拨打电话的权限。",
                "同意",
                null, {
                    dialPhone(activity, phone, it)
                })
        } else {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
    }

    fun pickContact(context: Context) {
        //跳到通讯录
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Picks a contact's phone entry. The result returns with request code 48.
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        (context as FragmentActivity).startActivityForResult(intent, 48)
    }

    /**
     * 分享文本
     * @param content
     */
    fun shareText(
        context: Context,
        content: String?
    ) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        //分享文本
        //邮件
        shareIntent.putExtra(Intent.EXTRA_EMAIL, "")
        shareIntent.putExtra(Intent.EXTRA_TEXT, content)
        //分享的数据类型
        shareIntent.type = "text/plain"
        // The chooser has an empty title and shows every app that accepts text/plain.
        context.startActivity(Intent.createChooser(shareIntent, ""))

    }

    fun shareTextFromTop(content: String?) {
        val context = ActivityStack.getInstance().topActivity
        shareText(context, content)
    }

    fun startActivityWithExtra(clazz: Class<*>?, name: String?, serializable: Any?) {
        val context = ActivityStack.getInstance().topActivity
        val intent = Intent(context, clazz)
        val bundle = Bundle()
        // A non-null value that is not Serializable throws ClassCastException; null is passed as a
        // null extra.
        bundle.putSerializable(name, serializable as Serializable?)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * 页面跳转到MainActivity
     */
    fun toMainActivity(status: Int? = 0) {
        val intent = Intent()
        //主包名.主页名，样式是 包名.activity名
        intent.setClassName(AppUtils.packageName, MAIN_ACTIVITY)
        //根据code去选择启动页
        intent.putExtra("main", status)
        //获取栈顶Activity
        val topActivity = ActivityStack.getInstance().topActivity
        //跳转到MainActivity
        topActivity.startActivity(intent)
        // The top activity is finished right after the launch, so MainActivity takes its place.
        topActivity.finish()
    }

    /**
     *跳转App应用市场
     */
    fun openMarket() {
        try {
            val uri = Uri.parse("market://details?id=" + AppUtils.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // When isDeviceCompatible() is true, the intent is pinned to one market package. If
            // that package is missing, startActivity throws and the catch shows the toast.
            if (isDeviceCompatible()) {
                //指定荣耀应用市场
                intent.setPackage("com.hihonor.appmarket")
            }
            // NEW_TASK opens the market in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityStack.getInstance().topActivity.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showSafeToast("您的手机没有安装Android应用市场")
            e.printStackTrace()
        }
    }

    fun openQQChat(context: Context) {
        try {
            // The uin parameter is left empty.
            val qq = "mqqwpa://im/chat?chat_type=wpa&uin="
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(qq))

            // The intent launches only if something resolves it; otherwise nothing happens and no
            // toast is shown.
            if (canHandleIntent(context, intent)) {
                context.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showSafeToast("检查到您手机没有QQ，请安装后使用该功能")
        }
    }

    fun startActivityForResultFromTop(clazz: Class<*>?, requestCode: Int) {
        val context = ActivityStack.getInstance().topActivity
        val intent = Intent(context, clazz)
        // The result is delivered to the top activity's onActivityResult with requestCode.
        context.startActivityForResult(intent, requestCode)
    }

    fun startActivityForResultWithValue(clazz: Class<*>?, requestCode: Int, serializable: Any?) {
        val context = ActivityStack.getInstance().topActivity
        val intent = Intent(context, clazz)
        val bundle = Bundle()
        // Same Serializable cast rule as startActivityWithExtra.
        bundle.putSerializable("value", serializable as Serializable?)
        intent.putExtras(bundle)
        context.startActivityForResult(intent, requestCode)
    }

    fun openSettings(context: Context) {
        // The context is not cast here, so any Context works.
        val intent = Intent(Settings.ACTION_SETTINGS)
        context.startActivity(intent)
    }

    fun openSoundSettings(context: Context) {
        val intent = Intent(Settings.ACTION_SOUND_SETTINGS)
        context.startActivity(intent)
    }
}
