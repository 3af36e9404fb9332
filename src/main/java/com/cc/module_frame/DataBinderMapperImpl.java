/*
 * Maps layout resource IDs and root-view tags to the generated binding classes of this module.
 * getDataBinder turns an R.layout ID into a small internal constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string and only then builds the matching
 * binding. getLayoutId does the reverse, turning a tag into an R.layout ID through
 * InnerLayoutIdLookup, so the tag strings in both places must stay identical. collectDependencies
 * hands back the mappers of the other modules and libraries this one depends on.
 */
package com.cc.module_frame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cc.module_frame.databinding.ActivityBindingBindingImpl;
import com.cc.module_frame.databinding.ActivityMainFrameBindingImpl;
import com.cc.module_frame.databinding.ActivitySplashBindingImpl;
import com.cc.module_frame.databinding.ActivityViewpagerBindingImpl;
import com.cc.module_frame.databinding.ActivityWebviewBindingImpl;
import com.cc.module_frame.databinding.ItemImg11BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBINDING = 1;

  private static final int LAYOUT_ACTIVITYMAINFRAME = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_ACTIVITYVIEWPAGER = 4;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 5;

  private static final int LAYOUT_ITEMIMG11 = 6;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the internal constants start at 1 and a
   * result of 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding, LAYOUT_ACTIVITYBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_frame, LAYOUT_ACTIVITYMAINFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewpager, LAYOUT_ACTIVITYVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_1_1, LAYOUT_ITEMIMG11);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout ID skips the switch and reaches the final return null, leaving the lookup
    // to other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDING: {
          // The tag must match exactly; for example a root tagged "layout/activity_binding_1"
          // reaches the throw below rather than building a binding.
          if ("layout/activity_binding_0".equals(tag)) {
            return new ActivityBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINFRAME: {
          if ("layout/activity_main_frame_0".equals(tag)) {
            return new ActivityMainFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPAGER: {
          if ("layout/activity_viewpager_0".equals(tag)) {
            return new ActivityViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMG11: {
          if ("layout/item_img_1_1_0".equals(tag)) {
            return new ItemImg11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_1_1 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; for a known layout a null tag throws, and every other
      // path through this method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For example "layout/activity_splash_0" yields R.layout.activity_splash, while any tag
    // missing from sKeys yields 0 through the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID that was never put, so 4 gives "vm" but 1 or 2 give
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds exactly the six mappers added below, one per dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cc.taylorzhang.singleclick.DataBinderMapperImpl());
    result.add(new com.cc.module_net.DataBinderMapperImpl());
    result.add(new com.cc.module_pay.DataBinderMapperImpl());
    result.add(new com.cc.module_share.DataBinderMapperImpl());
    result.add(new com.cc.module_tools.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from integer IDs to the variable names used in bindings; the IDs are not contiguous, so
   * a sparse array is used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "m");
      sKeys.put(4, "vm");
      sKeys.put(5, "vmShared");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder; adding a layout means adding its tag here, in
   * INTERNAL_LAYOUT_ID_LOOKUP and in the switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_binding_0", com.cc.module_frame.R.layout.activity_binding);
      sKeys.put("layout/activity_main_frame_0", com.cc.module_frame.R.layout.activity_main_frame);
      sKeys.put("layout/activity_splash_0", com.cc.module_frame.R.layout.activity_splash);
      sKeys.put("layout/activity_viewpager_0", com.cc.module_frame.R.layout.activity_viewpager);
      sKeys.put("layout/activity_webview_0", com.cc.module_frame.R.layout.activity_webview);
      sKeys.put("layout/item_img_1_1_0", com.cc.module_frame.R.layout.item_img_1_1);
    }
  }
}
