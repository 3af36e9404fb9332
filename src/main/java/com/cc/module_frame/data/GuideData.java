/*
 * A banner item for XBanner carrying an image resource id and a show flag that callers can read
 * and change.
 */
package com.cc.module_frame.data;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import org.jetbrains.annotations.NotNull;

/**
 * 教程
 */
public final class GuideData extends SimpleBannerInfo {
    private int imgres;
    private boolean isShow;

    public GuideData(int imgres, boolean isShow) {
        this.imgres = imgres;
        this.isShow = isShow;
    }

    /**
     * XBanner 显示的图片资源
     *
     * @return Object
     */
    @NotNull
    @Override
    public Object getXBannerUrl() {
        // Returns the int resource id boxed as an Integer rather than a URL, so whatever loads
        // XBanner images receives a resource id.
        return this.imgres;
    }

    public final int getImgres() {
        return this.imgres;
    }

    public final boolean isShow() {
        return this.isShow;
    }

    public final void setImgres(int imgres) {
        this.imgres = imgres;
    }

    public final void setShow(boolean show) {
        this.isShow = show;
    }
}
