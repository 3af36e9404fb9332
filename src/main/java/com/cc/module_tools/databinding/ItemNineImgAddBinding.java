/*
 * Wraps the item_nine_img_add layout, whose only bound view is its ConstraintLayout root. Both
 * inflate overloads end in bind.
 */
package com.cc.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cc.module_tools.R;

public final class ItemNineImgAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemNineImgAddBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNineImgAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNineImgAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nine_img_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNineImgAddBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a ConstraintLayout; any other view type throws
    // ClassCastException.
    return new ItemNineImgAddBinding((ConstraintLayout) rootView);
  }
}
