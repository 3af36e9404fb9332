/*
 * Typed view holder for the add-schedule layout. The static bind and inflate methods hand the
 * layout id to ViewDataBinding, which builds the concrete binding and fills the fabAdd and rv
 * fields. The vm variable is kept in a protected field that the subclass's setVm writes and getVm
 * reads back. Each overload without a component argument forwards to its deprecated counterpart
 * with DataBindingUtil's default component.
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

import com.google.android.material.button.MaterialButton;
import com.brinevo.kcb.R;
import com.brinevo.kcb.vm.AddTimeTableVM;

public abstract class GxActivityAddScheduleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fabAdd;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected AddTimeTableVM mVm;

  /**
   * Receives views already located in the inflated tree and passes the field count to
   * ViewDataBinding unchanged.
   */
  protected GxActivityAddScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton fabAdd, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.rv = rv;
  }

  public static GxActivityAddScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GxActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public AddTimeTableVM getVm() {
    return mVm;
  }

  /**
   * Implemented by the concrete subclass; getVm only returns whatever that implementation stored
   * in mVm.
   */
  public abstract void setVm(@Nullable AddTimeTableVM vm);

  @Deprecated
  public static GxActivityAddScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the concrete class from the layout id, so this cast holds only
    // for a view inflated from gx_activity_add_schedule.
    return (GxActivityAddScheduleBinding) ViewDataBinding.bind(component, view, R.layout.gx_activity_add_schedule);
  }

  @Deprecated
  @NonNull
  public static GxActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GxActivityAddScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gx_activity_add_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static GxActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a hierarchy or set as content itself.
    return (GxActivityAddScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gx_activity_add_schedule, null, false, component);
  }
}
