/*
 * Typed view holder for the add-schedule header layout. It exposes the etCourseName EditText and
 * three bindable variables: the adapterColor BaseQuickAdapter, the m CourseData record and the vm
 * AddTimeTableVM. The getters return the protected fields directly, while the setters are abstract
 * and belong to the concrete subclass that ViewDataBinding creates from the layout id. Each bind
 * and inflate overload without a component delegates to its deprecated counterpart with
 * DataBindingUtil's default component.
 */
package com.brinevo.kcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.brinevo.kcb.R;
import com.brinevo.kcb.data.CourseData;
import com.brinevo.kcb.vm.AddTimeTableVM;

public abstract class GxActivityAddScheduleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCourseName;

  /**
   * Uses the raw BaseQuickAdapter type, so an adapter of any item or holder type is accepted
   * without a compile-time check.
   */
  @Bindable
  protected BaseQuickAdapter mAdapterColor;

  @Bindable
  protected CourseData mM;

  @Bindable
  protected AddTimeTableVM mVm;

  /**
   * etCourseName is the only view this class exposes, so callers read and write the course name
   * through it directly.
   */
  protected GxActivityAddScheduleHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCourseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCourseName = etCourseName;
  }

  public static GxActivityAddScheduleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GxActivityAddScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BaseQuickAdapter getAdapterColor() {
    return mAdapterColor;
  }

  public abstract void setAdapterColor(@Nullable BaseQuickAdapter adapterColor);

  /**
   * Returns null until setM has been called, because the field has no initial value.
   */
  @Nullable
  public CourseData getM() {
    return mM;
  }

  public abstract void setM(@Nullable CourseData m);

  @Nullable
  public AddTimeTableVM getVm() {
    return mVm;
  }

  /**
   * The concrete subclass decides whether storing a new vm also schedules a rebind.
   */
  public abstract void setVm(@Nullable AddTimeTableVM vm);

  @Deprecated
  public static GxActivityAddScheduleHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the concrete class from the layout id, so this cast fails for a
    // view inflated from any other layout.
    return (GxActivityAddScheduleHeaderBinding) ViewDataBinding.bind(component, view, R.layout.gx_activity_add_schedule_header);
  }

  @Deprecated
  @NonNull
  public static GxActivityAddScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GxActivityAddScheduleHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gx_activity_add_schedule_header, root, attachToRoot, component);
  }

  @NonNull
  public static GxActivityAddScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityAddScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root, which the caller must attach itself.
    return (GxActivityAddScheduleHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gx_activity_add_schedule_header, null, false, component);
  }
}
