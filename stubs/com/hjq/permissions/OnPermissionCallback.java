package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Stands in for XXPermissions' {@code OnPermissionCallback} (not served): {@code onGranted(granted, allGranted)} gets
 * the permissions granted, {@code onDenied(denied, doNotAskAgain)} those denied (doNotAskAgain: the system will not
 * ask again).
 */
public interface OnPermissionCallback {
    void onDenied(List<IPermission> permissions, boolean doNotAskAgain);

    void onGranted(List<IPermission> permissions, boolean allGranted);
}
