/*
 * Typed handle for the activity_binding layout, whose single variable m is a nullable String. getM
 * reads the stored value, and setM, left to a concrete subclass, writes it. The static factories
 * either inflate the layout or wrap an existing view. Their short forms supply the default binding
 * component before delegating to the runtime call that uses R.layout.activity_binding.
 */
package com.cc.module_frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.module_frame.R;

/** A layout with one String variable, m. */
public abstract class ActivityBindingBinding extends ViewDataBinding {
    /**
     * Written only through setM in a subclass; null until then.
     */
    @Nullable
    protected String mM;

    public abstract void setM(@Nullable String m);

    @Nullable
    public String getM() {
        return mM;
    }

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected ActivityBindingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root before the binding is
        // returned.
        return ViewDataBinding.<ActivityBindingBinding>inflateInternal(inflater, R.layout.activity_binding, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindingBinding>inflateInternal(inflater, R.layout.activity_binding, null, false, component);
    }

    /**
     * Wraps a view that already came from activity_binding instead of inflating a new one.
     */
    public static ActivityBindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBindingBinding) bind(component, view, R.layout.activity_binding);
    }
}
