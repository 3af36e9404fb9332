/*
 * Helpers that build implicit intents for common system actions: open a URL, install an APK, dial,
 * call, text and email. Chainable Intent extensions each add one activity flag. Every action
 * helper launches through startActivitySafely, which starts from topActivity() and turns any
 * thrown exception into a false return.
 */
package com.cc.module_frame.exts

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.annotation.RequiresPermission
import androidx.core.net.toUri

/**
 * 打开网页
 */
fun openUrl(url: String, newTask: Boolean = false): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, url.toUri())
    // Off by default, so the new activity joins the current task unless the caller asks otherwise.
    if (newTask) intent.addNewTaskFlag()
    return intent.startActivitySafely()
}

/**
 *  安装时要求 [Intent.ACTION_VIEW] 他指定APK的MIME类型
 */
fun installApk(uri: Uri): Boolean {
    // The package-archive MIME type lets the installer match the intent, and the read grant lets
    // it open the given uri.
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(uri, "application/vnd.android.package-archive")
        .addNewTaskFlag()
        .addReadUriPermissionFlag()
    return intent.startActivitySafely()
}

/**
 * Has effect only together with FLAG_ACTIVITY_NEW_TASK; the existing task is cleared before the
 * activity starts.
 */
fun Intent.addClearTaskFlag(): Intent = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

fun Intent.addClearTopFlag(): Intent = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

/**
 * 设置后，新 Activity 不会在回退栈中保留
 */
fun Intent.addNoHistoryFlag(): Intent = addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

/**
 * 拨号
 * 用于显示拨号界面 填充号码
 */
fun dialPhone(phoneNumber: String): Boolean {
    // Uri.encode escapes reserved characters, e.g. "123#" becomes "tel:123%23", so # reaches the
    // dialer instead of being read as a uri fragment.
    val uri = "tel:${Uri.encode(phoneNumber)}".toUri()
    val intent = Intent(Intent.ACTION_DIAL, uri)
    return intent.startActivitySafely()
}

/**
 * 直接拨出电话
 */
@RequiresPermission(Manifest.permission.CALL_PHONE)
fun callPhone(phoneNumber: String): Boolean {
    // Unlike dialPhone, this starts the call at once; without CALL_PHONE the SecurityException is
    // caught and false is returned.
    val uri = "tel:${Uri.encode(phoneNumber)}".toUri()
    val intent = Intent(Intent.ACTION_CALL, uri)
    return intent.startActivitySafely()
}

/**
 * 打开短信界面，填入指定的电话号码和短信内容。
 *
 * @param phoneNumber 接收者的电话号码
 * @param content 短信正文内容
 * @return 启动成功返回true；否则返回false。
 */
fun sendSms(phoneNumber: String, content: String): Boolean {
    // smsto: with ACTION_SENDTO limits handlers to messaging apps, and the text travels in the
    // sms_body extra.
    val intent =
        Intent(Intent.ACTION_SENDTO, "smsto:${Uri.encode(phoneNumber)}".toUri())
            .putExtra("sms_body", content)
    return intent.startActivitySafely()
}

fun sendEmail(
    email: String,
    title: String? = null,
    content: String? = null,
): Boolean {
    // The recipient goes in EXTRA_EMAIL as a one-element array rather than in the mailto: uri; a
    // null subject or text is stored as a null extra.
    val intent = Intent(Intent.ACTION_SENDTO, "mailto:".toUri())
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        .putExtra(Intent.EXTRA_SUBJECT, title)
        .putExtra(Intent.EXTRA_TEXT, content)
    return intent.startActivitySafely()
}

/**
 * 设置后意图将不会有动画。
 */
fun Intent.addNoAnimationFlag(): Intent = addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

/**
 * 设置后 Activity 被认为是完全不同的文档，重新创建实例
 */
fun Intent.addNewDocumentFlag(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

/**
 * 设置后新建的Activity将被当做一个新的任务开始
 */
fun Intent.addNewTaskFlag(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/**
 * 目标 Activity 已在栈顶时不再重复创建
 */
fun Intent.addSingleTopFlag(): Intent = addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

/**
 * 设置该标志，新的 Activity 不会被添加到最近使用的列表中；等同于 "android:excludeFromRecents" 属性
 */
fun Intent.addExcludeFromRecentsFlag(): Intent = addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

/**
 * 授予接收方读取 Intent 中 content:// uri 的权限
 */
fun Intent.addReadUriPermissionFlag(): Intent = apply { addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }

/**
 * Ignored unless FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_NEW_DOCUMENT is also set.
 */
fun Intent.addMultipleTaskFlag(): Intent = addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)

/**
 * 安全地启动 Activity，失败时返回 false
 */
fun Intent.startActivitySafely(): Boolean {
    return try {
        // Any failure is caught here, including ActivityNotFoundException when no app handles the
        // intent.
        topActivity().startActivity(this)
        true // 启动成功
    } catch (e: Exception) {
        e.printStackTrace()
        false // 启动失败
    }
}
