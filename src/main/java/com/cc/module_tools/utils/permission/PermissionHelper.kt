/*
 * Wraps XXPermissions so a caller can ask for one or more permissions and get a single Boolean
 * back through a lambda. requestPermissions builds the request and hands it a PermissionCallback,
 * which turns the library's granted and denied callbacks into that one lambda call.
 */
package com.cc.module_tools.utils.permission

import android.content.Context
import com.cc.module_tools.R
import com.cc.module_tools.utils.ResourceUtils
import com.cc.module_tools.utils.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission

/**
 * 权限申请拓展帮助类
 */
object PermissionHelper {

    /**
     * 自定义回调类处理权限结果
     */
    class PermissionCallback(private val listener: (isAllGranted: Boolean) -> Unit) :
        OnPermissionCallback {
        override fun onDenied(
            permissions: List<IPermission?>,
            doNotAskAgain: Boolean
        ) {
            // Any denial reports false and shows the no-permission toast, whether or not
            // doNotAskAgain is set.
            listener.invoke(false)
            ToastUtils.showSafeToast(
                ResourceUtils.getString(R.string.mt_no_permission)
            )
        }

        override fun onGranted(
            permissions: List<IPermission>,
            allGranted: Boolean
        ) {
            // A partial grant does not call the listener from this method.
            if (allGranted) {
                listener.invoke(true)
            }
        }
    }

    /**
     * 申请权限
     */
    fun requestPermissions(
        context: Context,
        vararg permission: IPermission,
        listener: (isAllGranted: Boolean) -> Unit
    ) {
        XXPermissions.with(context).permissions(*permission)
            .request(PermissionCallback(listener))
    }

}
