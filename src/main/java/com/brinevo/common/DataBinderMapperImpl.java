/*
 * Resolves this module's three activity layouts to their generated bindings. A resource id is
 * first mapped to a local constant, and then the view's root tag picks the binding class. Unknown
 * layouts give null, so a merged mapper can ask the next mapper, and collectDependencies names the
 * library mappers to consult as well. Two small tables map tags back to layout ids and variable
 * ids back to names.
 */
package com.brinevo.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinevo.common.databinding.ActivityAboutWeBindingImpl;
import com.brinevo.common.databinding.ActivityFeedbackBindingImpl;
import com.brinevo.common.databinding.ActivityWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is
   * read as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYABOUTWE = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYWEB = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinevo.common.R.layout.activity_about_we, LAYOUT_ACTIVITYABOUTWE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinevo.common.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinevo.common.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_web maps to 3, while a layout from another module maps to 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each bound layout's root carries a tag such as "layout/activity_web_0"; a missing tag
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTWE: {
          if ("layout/activity_about_we_0".equals(tag)) {
            return new ActivityAboutWeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_we is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Used for layouts whose root merges several views. There is no switch here, so after the tag
   * check it always gives null for these three layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id that is not in InnerBrLookup, for example 6.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lets a merged mapper also load these library mappers, so their layouts resolve through it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cc.taylorzhang.singleclick.DataBinderMapperImpl());
    result.add(new com.cc.module_frame.DataBinderMapperImpl());
    result.add(new com.cc.module_net.DataBinderMapperImpl());
    result.add(new com.cc.module_pay.DataBinderMapperImpl());
    result.add(new com.cc.module_share.DataBinderMapperImpl());
    result.add(new com.cc.module_tools.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys are variable ids and values are their names; id 0 is the catch-all "_all".
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(4, "vm");
      sKeys.put(5, "vmShared");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_about_we_0", com.brinevo.common.R.layout.activity_about_we);
      sKeys.put("layout/activity_feedback_0", com.brinevo.common.R.layout.activity_feedback);
      sKeys.put("layout/activity_web_0", com.brinevo.common.R.layout.activity_web);
    }
  }
}
