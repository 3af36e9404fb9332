/*
 * Abstract binding for the gx_activity_time_set_item_header layout, holding its CheckBox cbWork
 * and the SetTimeVM stored in mVm. A concrete subclass implements setVm. The static inflate
 * overloads inflate this layout through ViewDataBinding.inflateInternal, and bind attaches to a
 * view already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.CheckBox;
import com.brinevo.kcb.vm.SetTimeVM;

/**
 * Base binding for gx_activity_time_set_item_header: the fixed-lesson-length checkbox and the vm variable.
 */
public abstract class GxActivityTimeSetItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbWork;

  @Bindable
  protected SetTimeVM mVm;

  /**
   * The CheckBox comes from the subclass's mapped views; localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected GxActivityTimeSetItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWork = cbWork;
  }

  /**
   * The method is abstract, so what storing a new SetTimeVM triggers is up to the concrete
   * subclass.
   */
  public abstract void setVm(@Nullable SetTimeVM vm);

  @Nullable
  public SetTimeVM getVm() {
    return mVm;
  }

  @NonNull
  public static GxActivityTimeSetItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view;
    // a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityTimeSetItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GxActivityTimeSetItemHeaderBinding>inflateInternal(inflater, R.layout.gx_activity_time_set_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static GxActivityTimeSetItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GxActivityTimeSetItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GxActivityTimeSetItemHeaderBinding>inflateInternal(inflater, R.layout.gx_activity_time_set_item_header, null, false, component);
  }

  public static GxActivityTimeSetItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxActivityTimeSetItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from gx_activity_time_set_item_header.
    return (GxActivityTimeSetItemHeaderBinding)bind(component, view, R.layout.gx_activity_time_set_item_header);
  }
}
