/*
 * Declares the typed view holder for one countdown row: three views found by id, plus a nullable
 * CountDown item. Static factories either inflate the row layout or attach to an existing row
 * view. The short factories pass the default binding component on to the longer ones. Those hand
 * the layout resource to the data-binding runtime, which builds the concrete subclass. Callers
 * give the row its data through setItem, which the subclass implements.
 */
package com.brinevo.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinevo.plan.R;
import com.brinevo.plan.data.entity.CountDown;

/**
 * Binding for plan_activity_list_item, one countdown row of the list.
 */
public abstract class PlanActivityListItemBinding extends ViewDataBinding {
  /**
   * Day text view, mapped from item_tv_day; the subclass passes it in from its bindings array.
   */
  @NonNull
  public final TextView itemTvDay;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final LinearLayout llDayNum;

  /**
   * Read through getItem and written only by setItem in the subclass; null means the row has no
   * data yet.
   */
  @Bindable
  protected CountDown mItem;

  /**
   * The subclass passes in the views it located during mapping, so the public view fields are set
   * once here and never reassigned.
   */
  protected PlanActivityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTvDay, TextView itemTvTitle, LinearLayout llDayNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTvDay = itemTvDay;
    this.itemTvTitle = itemTvTitle;
    this.llDayNum = llDayNum;
  }

  public abstract void setItem(@Nullable CountDown Item);

  @Nullable
  public CountDown getItem() {
    return mItem;
  }

  @NonNull
  public static PlanActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root at once; a list adapter that adds rows
    // itself should pass false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a row view already inflated from plan_activity_list_item instead of inflating a new one.
   */
  public static PlanActivityListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanActivityListItemBinding>inflateInternal(inflater, R.layout.plan_activity_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlanActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root gets no layout params from a parent until the caller adds it
    // to one.
    return ViewDataBinding.<PlanActivityListItemBinding>inflateInternal(inflater, R.layout.plan_activity_list_item, null, false, component);
  }

  @Deprecated
  public static PlanActivityListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlanActivityListItemBinding)bind(component, view, R.layout.plan_activity_list_item);
  }
}
