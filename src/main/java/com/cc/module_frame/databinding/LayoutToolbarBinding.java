/*
 * Holds typed references to the views of a toolbar layout: a LinearLayout root that contains a
 * status bar view, a Toolbar, a title, back and finish controls, and left and right slots. inflate
 * adds the view to the parent only when asked, then calls bind. bind looks up each child by id in
 * a fixed order and stops at the first missing one, throwing an exception with that id's resource
 * name. A successful bind therefore guarantees that every field is non-null.
 */
package com.cc.module_frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.module_frame.R;
import com.cc.module_tools.views.StatusBarView;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout finish;

  @NonNull
  public final FrameLayout left;

  /**
   * Typed as plain View, so callers must cast it before using any subclass behaviour.
   */
  @NonNull
  public final View loadRight;

  @NonNull
  public final StatusBarView loadStatus;

  /**
   * Refers to the same object that getRoot returns; it is the layout root, not a looked-up child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private LayoutToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout finish, @NonNull FrameLayout left, @NonNull View loadRight,
      @NonNull StatusBarView loadStatus, @NonNull LinearLayout root, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.finish = finish;
    this.left = left;
    this.loadRight = loadRight;
    this.loadStatus = loadStatus;
    this.root = root;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the lookup that failed. The order of the lookups
    // decides which id is reported when several are absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.finish;
      FrameLayout finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.left;
      FrameLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.load_right;
      View loadRight = ViewBindings.findChildViewById(rootView, id);
      if (loadRight == null) {
        break missingId;
      }

      id = R.id.load_status;
      StatusBarView loadStatus = ViewBindings.findChildViewById(rootView, id);
      if (loadStatus == null) {
        break missingId;
      }

      // The root is taken from rootView itself rather than by id, so this step cannot fail the
      // lookup; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((LinearLayout) rootView, back, finish, left, loadRight,
          loadStatus, root, toolbar, tvTitle);
    }
    // Reached only through a break; it turns the failing numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
