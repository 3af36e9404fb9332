/*
 * Declares activity_main's typed view fields and its static factory methods; the concrete subclass
 * created by the mapper fills the fields. Every inflate overload ends in inflateInternal with
 * R.layout.activity_main. Every bind overload ends in ViewDataBinding.bind, which passes the view
 * to the registered mappers. Overloads without a component use DataBindingUtil's default one.
 */
package com.cc.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cc.module_main.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The bottom-tab host: the nav host above the bottom navigation (no variables). */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Filled from the bottom_navigation view found when the layout is bound.
     */
    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final FragmentContainerView navHostFragment;

    /**
     * The concrete class passes bindings[2] and bindings[1] in this parameter order, so the bottom
     * navigation comes first and the nav host second.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView bottomNavigation, FragmentContainerView navHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.navHostFragment = navHostFragment;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from a container and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only applies when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Only for a view already inflated from activity_main. The mapper checks that its tag is
     * layout/activity_main_0 before creating the binding, and throws otherwise.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the mapper creates ActivityMainBindingImpl for this layout.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
