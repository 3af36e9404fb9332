// Stands in for UMeng share's UMShareConfig (com.umeng.socialize, not served): accepts the one option the code sets.
package com.umeng.socialize;

public class UMShareConfig {

    /**
     * The option is ignored here; the real config keeps it.
     */
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
