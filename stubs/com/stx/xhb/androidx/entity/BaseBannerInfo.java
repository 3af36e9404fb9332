package com.stx.xhb.androidx.entity;

/** Stands in for XBanner's {@code BaseBannerInfo} (not served): one banner page's image (a resource id or a URL). */
public interface BaseBannerInfo {
    Object getXBannerUrl();
}
