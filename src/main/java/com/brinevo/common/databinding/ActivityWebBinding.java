/*
 * Gives typed access to the web layout, which has no bindable variables: the root
 * ConstraintLayout, exposed as main, and the CustomWebView. The static factories resolve to
 * R.layout.activity_web, and the overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.brinevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.module_tools.views.CustomWebView;
import com.brinevo.common.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final CustomWebView webView;

    /**
     * The subclass passes zero local fields and supplies the root view as main.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ConstraintLayout main, CustomWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the base lookup builds for the view.
        return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
    }
}
