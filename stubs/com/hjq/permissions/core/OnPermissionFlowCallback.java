package com.hjq.permissions.core;

/** Stands in for XXPermissions' {@code OnPermissionFlowCallback} (not served): named only as a type by permission.PermissionDelegateHost. */
public interface OnPermissionFlowCallback {
}
