/*
 * Abstract binding for one row of the gx_activity_time_set_item layout. It holds the start and end
 * TextViews, a SchoolTimeData in mM and a SetTimeVM in mVm. The concrete subclass implements setM
 * and setVm and writes the row's text. Rows are created through the static inflate methods, which
 * route to ViewDataBinding.inflateInternal with this layout id, or attached to an existing view
 * through bind.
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
import android.widget.TextView;
import com.brinevo.kcb.data.SchoolTimeData;
import com.brinevo.kcb.vm.SetTimeVM;

/**
 * Binding for one lesson-time row: m is the period, vm the screen's SetTimeVM.
 */
public abstract class GxActivityTimeSetItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @Bindable
  protected SchoolTimeData mM;

  @Bindable
  protected SetTimeVM mVm;

  /**
   * The two TextViews arrive in this order, end before start. The subclass must pass its mapped
   * views in the same order, or each time lands in the other view.
   */
  protected GxActivityTimeSetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEndTime,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  /**
   * The subclass records the change and schedules a rebind, so the texts follow the new value.
   */
  public abstract void setM(@Nullable SchoolTimeData m);

  @Nullable
  public SchoolTimeData getM() {
    return mM;
  }

  public abstract void setVm(@Nullable SetTimeVM vm);

  @Nullable
  public SetTimeVM getVm() {
    return mVm;
  }

  @NonNull
  public static GxActivityTimeSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityTimeSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For RecyclerView rows attachToRoot must be false, because the RecyclerView adds the view
    // itself. In that case root only supplies layout parameters.
    return ViewDataBinding.<GxActivityTimeSetItemBinding>inflateInternal(inflater, R.layout.gx_activity_time_set_item, root, attachToRoot, component);
  }

  @NonNull
  public static GxActivityTimeSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityTimeSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GxActivityTimeSetItemBinding>inflateInternal(inflater, R.layout.gx_activity_time_set_item, null, false, component);
  }

  public static GxActivityTimeSetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxActivityTimeSetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from gx_activity_time_set_item.
    return (GxActivityTimeSetItemBinding)bind(component, view, R.layout.gx_activity_time_set_item);
  }
}
