/*
 * View binding for activity_guide. The layout's root is itself the XBanner, so rootView and
 * xbanner are the same object, and getRoot returns that banner.
 */
package com.cc.module_frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cc.module_frame.R;
import com.stx.xhb.androidx.XBanner;

/**
 * 教程
 */
public final class ActivityGuideBinding implements ViewBinding {

    @NonNull
    private final XBanner rootView;
    @NonNull
    public final XBanner xbanner;

    private ActivityGuideBinding(@NonNull XBanner rootView, @NonNull XBanner xbanner) {
        this.rootView = rootView;
        this.xbanner = xbanner;
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // Explicit check so a null root fails with a NullPointerException named "rootView" instead
        // of at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not an XBanner.
        XBanner xbanner = (XBanner) rootView;

        return new ActivityGuideBinding((XBanner) rootView, xbanner);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; when attachToParent is true the root is added
        // afterwards, and parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public XBanner getRoot() {
        return rootView;
    }
}
