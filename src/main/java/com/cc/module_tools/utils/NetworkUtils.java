/*
 * Reports whether an HTTP proxy is set in the JVM system properties, and whether the device has a
 * connected active network according to ConnectivityManager, reached through Utils.getApp(). The
 * network check needs the ACCESS_NETWORK_STATE permission.
 */
package com.cc.module_tools.utils;

import static android.Manifest.permission.ACCESS_NETWORK_STATE;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.annotation.RequiresPermission;

public final class NetworkUtils {

    public static Boolean isProxyEnabled() {
        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");
        // A missing port becomes -1 and gives false; a port that is not a number throws
        // NumberFormatException.
        int port = Integer.parseInt(proxyPort != null ? proxyPort : "-1");
        return !TextUtils.isEmpty(proxyHost) && port != -1;
    }

    @RequiresPermission(ACCESS_NETWORK_STATE)
    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm =
                (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return null;
        return cm.getActiveNetworkInfo();
    }

    @RequiresPermission(ACCESS_NETWORK_STATE)
    public static boolean isNetworkConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        // A missing connectivity service or no active network gives null, which counts as not
        // connected.
        return info != null && info.isConnected();
    }

}
