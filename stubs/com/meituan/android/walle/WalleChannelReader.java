// Stands in for Walle's WalleChannelReader (com.meituan.android.walle, not served): getChannel. No channel is
// written into the APK's signing block here, so it answers the caller's default.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
