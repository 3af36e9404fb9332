/*
 * Abstract binding for the gx_activity_time_set layout: it exposes the RecyclerView rv and the
 * stored SetTimeVM, while a concrete subclass supplies setVm and the binding logic. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with this layout's
 * resource id, so whatever they return is tied to that layout. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.brinevo.kcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinevo.kcb.R;
import androidx.recyclerview.widget.RecyclerView;
import com.brinevo.kcb.vm.SetTimeVM;

/**
 * Binding for gx_activity_time_set: the list of lesson times and the vm variable.
 */
public abstract class GxActivityTimeSetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected SetTimeVM mVm;

  /**
   * Subclasses pass the RecyclerView taken from the inflated layout; localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected GxActivityTimeSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setVm(@Nullable SetTimeVM vm);

  @Nullable
  public SetTimeVM getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters, and a null root gives none.
   */
  @NonNull
  public static GxActivityTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GxActivityTimeSetBinding>inflateInternal(inflater, R.layout.gx_activity_time_set, root, attachToRoot, component);
  }

  @NonNull
  public static GxActivityTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GxActivityTimeSetBinding>inflateInternal(inflater, R.layout.gx_activity_time_set, null, false, component);
  }

  /**
   * The cast holds only for a view whose root was inflated from gx_activity_time_set.
   */
  public static GxActivityTimeSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxActivityTimeSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (GxActivityTimeSetBinding)bind(component, view, R.layout.gx_activity_time_set);
  }
}
