package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for XXPermissions' {@code XXPermissions} request builder (not served), on Android's runtime-permission
 * API: {@code with(context)} starts a request, {@code permissions(permissions)} adds permissions,
 * {@code request(callback)} asks for those not yet granted (through the activity's result registry) and reports to the callback.
 */
public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final List<IPermission> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permissions(IPermission... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<IPermission> missing = new ArrayList<>();
        for (IPermission p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p.getPermissionName()) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        ComponentActivity activity = findActivity(context);
        if (activity == null) {
            callback.onDenied(missing, false);
            return;
        }
        String[] names = new String[missing.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = missing.get(i).getPermissionName();
        }
        ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        holder[0] = activity.getActivityResultRegistry().register("xxpermissions#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    report(activity, result, callback);
                });
        ((ActivityResultLauncher<String[]>) holder[0]).launch(names);
    }

    private void report(Activity activity, Map<String, Boolean> result, OnPermissionCallback callback) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (IPermission p : permissions) {
            String name = p.getPermissionName();
            boolean ok = Boolean.TRUE.equals(result.get(name))
                    || ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
            if (ok) {
                granted.add(p);
            } else {
                denied.add(p);
                doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, doNotAskAgain);
        }
    }

    private static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
