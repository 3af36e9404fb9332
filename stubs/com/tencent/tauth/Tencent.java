// Stands in for the QQ open SDK's Tencent (com.tencent.tauth, not served): accepts the privacy-permission flag the app sets.
package com.tencent.tauth;

public class Tencent {

    /**
     * Does nothing here; the real SDK records the user's consent before it does any work.
     */
    public static void setIsPermissionGranted(boolean granted) {
    }
}
