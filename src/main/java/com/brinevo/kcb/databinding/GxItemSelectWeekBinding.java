/*
 * Binds the gx_item_select_week layout, whose root is its only view: a RoundTextView exposed both
 * as the root and as tvNum. bind casts the given view without any child lookup, so both fields
 * refer to the same object.
 */
package com.brinevo.kcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cc.module_tools.views.RoundTextView;
import com.brinevo.kcb.R;

public final class GxItemSelectWeekBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvNum;

  private GxItemSelectWeekBinding(@NonNull RoundTextView rootView, @NonNull RoundTextView tvNum) {
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GxItemSelectWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GxItemSelectWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gx_item_select_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GxItemSelectWeekBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a non-null root of another type instead
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvNum is the root itself, so text or style changes made through tvNum affect the whole item.
    RoundTextView tvNum = (RoundTextView) rootView;

    return new GxItemSelectWeekBinding((RoundTextView) rootView, tvNum);
  }
}
