package com.hjq.permissions.core;

/** Stands in for XXPermissions' {@code RequestPermissionDelegateImpl} (not served): named only as a type by permission.PermissionDelegateHost. */
public abstract class RequestPermissionDelegateImpl {
}
