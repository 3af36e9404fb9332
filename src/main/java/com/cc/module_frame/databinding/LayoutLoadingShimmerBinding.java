/*
 * Wraps a layout whose only view is a ShimmerLayout at the root. The shimmerLayout field and
 * getRoot therefore return the same object. The inflate overloads inflate the layout, optionally
 * add it to the given parent, and hand the view to bind, which checks for null and casts; it does
 * not look up any child by id.
 */
package com.cc.module_frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cc.module_frame.R;
import com.cc.module_frame.view.ShimmerLayout;

public final class LayoutLoadingShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private LayoutLoadingShimmerBinding(@NonNull ShimmerLayout rootView,
      @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the ShimmerLayout itself,
    // which bind then casts.
    View root = inflater.inflate(R.layout.layout_loading_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerLayout throws ClassCastException rather than the
    // NullPointerException used for a null root.
    ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

    return new LayoutLoadingShimmerBinding((ShimmerLayout) rootView, shimmerLayout);
  }
}
