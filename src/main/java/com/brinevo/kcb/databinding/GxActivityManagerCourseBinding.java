/*
 * Declares the binding contract for the course-management layout: it exposes the add button and
 * the list view as fields and holds two bindable variables, an adapter and a ManagerCourseVM.
 * Callers get an instance from one of the static inflate or bind methods. Each of these resolves
 * R.layout.gx_activity_manager_course through ViewDataBinding and returns the concrete subclass,
 * which implements both setters.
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

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.button.MaterialButton;
import com.brinevo.kcb.R;
import com.brinevo.kcb.vm.ManagerCourseVM;

public abstract class GxActivityManagerCourseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fabAdd;

  @NonNull
  public final RecyclerView mRv;

  @Bindable
  protected BaseQuickAdapter mAdapter;

  @Bindable
  protected ManagerCourseVM mVm;

  /**
   * Receives the two views that the subclass has already located and keeps them in final fields;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected GxActivityManagerCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton fabAdd, RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.mRv = mRv;
  }

  /**
   * Implemented by the subclass; getAdapter only reads back whatever that implementation stored in
   * mAdapter.
   */
  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable ManagerCourseVM vm);

  @Nullable
  public ManagerCourseVM getVm() {
    return mVm;
  }

  @NonNull
  public static GxActivityManagerCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself; with true the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityManagerCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GxActivityManagerCourseBinding>inflateInternal(inflater, R.layout.gx_activity_manager_course, root, attachToRoot, component);
  }

  @NonNull
  public static GxActivityManagerCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityManagerCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<GxActivityManagerCourseBinding>inflateInternal(inflater, R.layout.gx_activity_manager_course, null, false, component);
  }

  public static GxActivityManagerCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxActivityManagerCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, since ViewDataBinding.bind is keyed by the
    // layout id.
    return (GxActivityManagerCourseBinding)bind(component, view, R.layout.gx_activity_manager_course);
  }
}
