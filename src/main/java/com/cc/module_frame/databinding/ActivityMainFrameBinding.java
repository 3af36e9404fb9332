/*
 * Abstract data binding for activity_main_frame. It exposes the root NavigationBottomLayout as
 * mainContent and a SharedVM variable, vmShared. The inflate and bind overloads all go through
 * DataBindingUtil's default component, ViewDataBinding.inflateInternal or ViewDataBinding.bind to
 * produce the concrete binding. setVmShared is left to that subclass.
 */
package com.cc.module_frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.module_frame.R;
import com.cc.module_frame.base.vm.SharedVM;
import com.cc.module_frame.view.NavigationBottomLayout;

public abstract class ActivityMainFrameBinding extends ViewDataBinding {

    @Bindable
    protected SharedVM mVmShared;
    @NonNull
    public final NavigationBottomLayout mainContent;

    protected ActivityMainFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       NavigationBottomLayout mainContent) {
        super(_bindingComponent, _root, _localFieldCount);
        // Keeps the view the concrete binding maps to this field; the subclass hands over the
        // layout root here.
        this.mainContent = mainContent;
    }

    @Nullable
    public SharedVM getVmShared() {
        return mVmShared;
    }

    public abstract void setVmShared(@Nullable SharedVM vmShared);

    @NonNull
    public static ActivityMainFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is inflated unattached, with the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // The component overloads let a caller supply a custom DataBindingComponent; the others
        // pass DataBindingUtil's default.
        return ViewDataBinding.<ActivityMainFrameBinding>inflateInternal(inflater, R.layout.activity_main_frame, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMainFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainFrameBinding>inflateInternal(inflater, R.layout.activity_main_frame, null,
                false, component);
    }


    /**
     * Wraps a view already inflated from activity_main_frame instead of inflating a new one.
     */
    public static ActivityMainFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainFrameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainFrameBinding) bind(component, view, R.layout.activity_main_frame);
    }
}
