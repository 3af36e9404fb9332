package com.stx.xhb.androidx.entity;

/** Stands in for XBanner's {@code SimpleBannerInfo} (not served): a banner item supplying its image. */
public abstract class SimpleBannerInfo implements BaseBannerInfo {
}
