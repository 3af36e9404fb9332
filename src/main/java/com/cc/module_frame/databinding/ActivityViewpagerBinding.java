/*
 * Typed handle for the activity_viewpager layout, which binds no variables, so it holds no fields
 * and only supplies factories. The short factories add the default binding component and delegate
 * to the overloads marked @Deprecated. Those pass R.layout.activity_viewpager to the data-binding
 * runtime, which returns the concrete subclass. bind wraps an already inflated view of this layout
 * rather than creating one.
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

/** The pager page template (no variables). */
public abstract class ActivityViewpagerBinding extends ViewDataBinding {

    /**
     * _localFieldCount counts observed fields; the subclass passes 0 because the page has none.
     */
    protected ActivityViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                @Nullable Object component) {
        // With attachToRoot true the page root is added to root during inflation.
        return ViewDataBinding.<ActivityViewpagerBinding>inflateInternal(inflater, R.layout.activity_viewpager, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller adds the returned root to a container itself.
        return ViewDataBinding.<ActivityViewpagerBinding>inflateInternal(inflater, R.layout.activity_viewpager, null, false, component);
    }

    public static ActivityViewpagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityViewpagerBinding) bind(component, view, R.layout.activity_viewpager);
    }
}
