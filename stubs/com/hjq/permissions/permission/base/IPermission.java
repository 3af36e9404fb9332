package com.hjq.permissions.permission.base;

/** Stands in for XXPermissions' {@code IPermission} (com.hjq.permissions, not served): one runtime permission by name. */
public interface IPermission {
    String getPermissionName();
}
