/*
 * Turns the item_nine_img_content layout into a holder of its delete icon and rounded image. Both
 * inflate overloads end in bind, which returns an instance only when both children exist.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.cc.module_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.module_tools.R;
import com.cc.module_tools.views.roundedImageView.RoundedImageView;

public final class ItemNineImgContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDel;

  @NonNull
  public final RoundedImageView itemImg;

  private ItemNineImgContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemDel,
      @NonNull RoundedImageView itemImg) {
    this.rootView = rootView;
    this.itemDel = itemDel;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNineImgContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNineImgContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_nine_img_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNineImgContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, item_del then item_img, each first writing its ID to id. After a
    // break, id identifies the missing view; for example, a layout lacking item_del reports
    // item_del even if item_img is also gone.
    missingId: {
      id = R.id.item_del;
      ImageView itemDel = ViewBindings.findChildViewById(rootView, id);
      if (itemDel == null) {
        break missingId;
      }

      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException.
      return new ItemNineImgContentBinding((ConstraintLayout) rootView, itemDel, itemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
