/*
 * Gives typed access to the about-we layout: the logo image view, the version text view and two
 * bindable view-model slots. Every inflate overload ends in inflateInternal with
 * R.layout.activity_about_we, and the overloads without a component argument fill in
 * DataBindingUtil's default component. bind attaches to a view that has already been inflated from
 * that layout. The subclass decides what each setter does, so callers should set view models
 * through setVmShared and setVm rather than writing the fields.
 */
package com.brinevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.module_frame.base.vm.BaseVM;
import com.cc.module_frame.base.vm.SharedVM;
import com.brinevo.common.R;

public abstract class ActivityAboutWeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView tvVersions;

    @Bindable
    protected SharedVM mVmShared;

    @Bindable
    protected BaseVM mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; for this layout the
     * subclass passes zero.
     */
    protected ActivityAboutWeBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView imgLogo, TextView tvVersions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.tvVersions = tvVersions;
    }

    public abstract void setVmShared(@Nullable SharedVM vmShared);

    @Nullable
    public SharedVM getVmShared() {
        return mVmShared;
    }

    public abstract void setVm(@Nullable BaseVM vm);

    @Nullable
    public BaseVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so custom adapters set with DataBindingUtil
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<ActivityAboutWeBinding>inflateInternal(inflater, R.layout.activity_about_we, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<ActivityAboutWeBinding>inflateInternal(inflater, R.layout.activity_about_we, root, attachToRoot, component);
    }

    public static ActivityAboutWeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutWeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base lookup which binding to build for the view.
        return (ActivityAboutWeBinding)bind(component, view, R.layout.activity_about_we);
    }
}
