/*
 * Wraps the calendar read and write permission names as IPermission objects. Each getter builds a
 * new lambda whose single method returns the Manifest string.
 */
package permission;

import android.Manifest;

import com.hjq.permissions.permission.base.IPermission;

/**
 * The runtime permissions the app asks for, as XXPermissions permission objects.
 */
public final class AppPermissions {
    private AppPermissions() {
    }

    public static IPermission getReadCalendarPermission() {
        return () -> Manifest.permission.READ_CALENDAR;
    }

    public static IPermission getWriteCalendarPermission() {
        return () -> Manifest.permission.WRITE_CALENDAR;
    }
}
