// Stands in for UMeng share's UMWeb (com.umeng.socialize, not served): a web page to share.
package com.umeng.socialize.media;

public class UMWeb {

    /**
     * All arguments are dropped, unlike the real UMWeb.
     */
    public UMWeb(String url, String title, String description, UMImage thumb) {
    }
}
