/*
 * Wraps the bottom-tab frame layout with view binding rather than data binding, so nothing is
 * observed or rebound. inflate builds the view tree, and bind looks up the one required child, the
 * RadioGroup rg_controller. The object only keeps typed references to that group and to the
 * LinearLayout root.
 */
package com.cc.module_frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.module_frame.R;

/** The bottom-tab frame: a fragment container above the row of tab buttons. */
public final class LayoutFrameHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgController;

  private LayoutFrameHomeBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rgController) {
    this.rootView = rootView;
    this.rgController = rgController;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards. The parent's layout
    // params still apply, and the returned root is the inflated view. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_frame_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrameHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every missing view to one error path: break skips the return and
    // falls through to build the message.
    missingId: {
      id = R.id.rg_controller;
      RadioGroup rgController = ViewBindings.findChildViewById(rootView, id);
      if (rgController == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root makes it throw
      // ClassCastException.
      return new LayoutFrameHomeBinding((LinearLayout) rootView, rgController);
    }
    // Turns the numeric id into its resource name so that the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
