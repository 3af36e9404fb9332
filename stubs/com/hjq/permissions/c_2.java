package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Stands in for XXPermissions' {@code OnPermissionCallback} (not served): {@code b(granted, allGranted)} gets the
 * permissions granted, {@code a(denied, doNotAskAgain)} those denied (doNotAskAgain: the system will not ask again).
 */
public interface c_2 {
    void a(List<IPermission> permissions, boolean doNotAskAgain);

    void b(List<IPermission> permissions, boolean allGranted);
}
