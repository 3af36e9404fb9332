/*
 * Wraps the view_line_h layout, whose root is the only bound view and may be any View type. Both
 * inflate overloads end in bind.
 */
package com.cc.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cc.module_tools.R;

public final class ViewLineHBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewLineHBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_line_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineHBinding bind(@NonNull View rootView) {
    // With no child lookups, this check alone rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLineHBinding(rootView);
  }
}
