/*
 * Entry points for the square image item layout. The inflate overloads all end in inflateInternal
 * with R.layout.item_img_1_1. The bind overloads end in ViewDataBinding.bind, which hands an
 * existing view to the registered data binder mappers to create the concrete class. Overloads
 * without a component fill in DataBindingUtil's default component.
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

/** The square image item template (no variables). */
public abstract class ItemImg11Binding extends ViewDataBinding {

    protected ItemImg11Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemImg11Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImg11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImg11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                @Nullable Object component) {
        // attachToRoot only takes effect when root is non-null; with a null root the inflated view
        // comes back detached.
        return ViewDataBinding.<ItemImg11Binding>inflateInternal(inflater, R.layout.item_img_1_1, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemImg11Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemImg11Binding>inflateInternal(inflater, R.layout.item_img_1_1, null, false, component);
    }

    /**
     * Only for a view already inflated from item_img_1_1, whose root still carries the layout tag
     * that the mapper checks.
     */
    public static ItemImg11Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImg11Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemImg11Binding) bind(component, view, R.layout.item_img_1_1);
    }
}
