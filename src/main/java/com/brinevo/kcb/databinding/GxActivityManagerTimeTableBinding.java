/*
 * Declares the binding for the timetable management layout, which exposes one RecyclerView field
 * and two bindable variables, a BQBAdapter and a DBVM. The concrete subclass implements the
 * setters so that each change triggers a rebind. The static inflate and bind overloads resolve
 * R.layout.gx_activity_manager_time_table through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cc.module_frame.base.adapter.BQBAdapter;
import com.brinevo.kcb.R;
import com.brinevo.kcb.vm.DBVM;

public abstract class GxActivityManagerTimeTableBinding extends ViewDataBinding {
  /**
   * The RecyclerView that receives the adapter, the list and the layout manager; it is also the
   * layout's root view.
   */
  @NonNull
  public final RecyclerView iv;

  @Bindable
  protected BQBAdapter mAdapter;

  @Bindable
  protected DBVM mVm;

  /**
   * Stores the RecyclerView handed in by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected GxActivityManagerTimeTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setAdapter(@Nullable BQBAdapter adapter);

  @Nullable
  public BQBAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable DBVM vm);

  @Nullable
  public DBVM getVm() {
    return mVm;
  }

  @NonNull
  public static GxActivityManagerTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityManagerTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GxActivityManagerTimeTableBinding>inflateInternal(inflater, R.layout.gx_activity_manager_time_table, root, attachToRoot, component);
  }

  @NonNull
  public static GxActivityManagerTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityManagerTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the RecyclerView root is returned detached.
    return ViewDataBinding.<GxActivityManagerTimeTableBinding>inflateInternal(inflater, R.layout.gx_activity_manager_time_table, null, false, component);
  }

  public static GxActivityManagerTimeTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxActivityManagerTimeTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the timetable layout.
    return (GxActivityManagerTimeTableBinding)bind(component, view, R.layout.gx_activity_manager_time_table);
  }
}
