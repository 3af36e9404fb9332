/*
 * Context helpers that request runtime permissions through PermissionHelper and find the
 * FragmentActivity behind a context.
 */
package com.cc.module_frame.exts

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import com.cc.module_tools.utils.permission.PermissionHelper
import com.hjq.permissions.permission.base.IPermission

/**
 * 获取权限
 *
 * @receiver 上下文
 * @param permission 权限数组
 * @param next 回调
 */
fun Context.requestPermissions(
    vararg permission: IPermission,
    next: (Boolean) -> Unit
) {
    PermissionHelper.requestPermissions(this, *permission) {
        next(it)
    }
}

fun Context.getFragmentActivity(): FragmentActivity? {
    // FragmentActivity is itself a ContextWrapper, so its branch must come first. Only one level
    // of wrapping is unwrapped, and any other context gives null.
    return when (val context = this) {
        is FragmentActivity -> {
            context
        }
        is ContextWrapper -> {
            context.baseContext as? FragmentActivity
        }
        else -> null
    }
}
