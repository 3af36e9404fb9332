/*
 * Wraps a layout whose root is itself a ProgressBar. Because of that, getRoot and the loading
 * field refer to the same view, and bind only casts without any id lookup. The inflate overloads
 * inflate without attaching, optionally add the view to the parent, and then call bind.
 */
package com.cc.module_frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cc.module_frame.R;

public final class LayoutLoadingDefBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar loading;

  private LayoutLoadingDefBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_def, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDefBinding bind(@NonNull View rootView) {
    // Explicit check for callers that ignore the NonNull annotation; it fails with a message
    // naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the progress bar itself, so a root of another type throws
    // ClassCastException here.
    ProgressBar loading = (ProgressBar) rootView;

    return new LayoutLoadingDefBinding((ProgressBar) rootView, loading);
  }
}
