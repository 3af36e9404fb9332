/*
 * Declares the typed binding for the gx_activity_skin layout, which exposes no views as fields and
 * only a bindable String. The inflate and bind overloads all end in inflateInternal or
 * ViewDataBinding.bind with this layout id, adding the default component where none is given.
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

public abstract class GxActivitySkinBinding extends ViewDataBinding {
  /**
   * Held as set by the subclass's setM. getM returns it unchanged, and it is null before any set.
   */
  @Bindable
  protected String mM;

  /**
   * Takes no view arguments, unlike the other bindings here, since only views with ids become
   * fields and none are exposed for this layout.
   */
  protected GxActivitySkinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable String skin);

  @Nullable
  public String getM() {
    return mM;
  }

  @NonNull
  public static GxActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GxActivitySkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and attachToRoot false, so the caller attaches the returned root.
   */
  @Deprecated
  @NonNull
  public static GxActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GxActivitySkinBinding>inflateInternal(inflater, R.layout.gx_activity_skin, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GxActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GxActivitySkinBinding>inflateInternal(inflater, R.layout.gx_activity_skin, root, attachToRoot, component);
  }

  public static GxActivitySkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be this layout's root for the cast to hold.
   */
  @Deprecated
  public static GxActivitySkinBinding bind(@NonNull View view, @Nullable Object component) {
    return (GxActivitySkinBinding)bind(component, view, R.layout.gx_activity_skin);
  }
}
