// Stands in for Walle's WalleChannelReader (com.meituan.android.walle, not served), under the name the code uses:
// getChannel (d). No channel is written into the APK's signing block here, so it answers the caller's default.
package com.meituan.android.walle;

import android.content.Context;

public final class i_2 {

    private i_2() {
    }

    public static String d(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
