// Stands in for UMeng share's SHARE_MEDIA (com.umeng.socialize, not served): the platforms the code names.
package com.umeng.socialize.bean;

/**
 * Far fewer platforms than the real enum.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
