/*
 * Resolves this module's six binding layouts. getDataBinder turns a layout resource id into a
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * one string accepted for that layout and builds the matching binding class. getLayoutId runs the
 * reverse path, from tag to resource id, through LayoutTagHolder. For a layout to round-trip, the
 * lookup, the switch and the tag map must all list it with the same tag string. Bindable names
 * come from BrNameHolder, and nine other modules' mappers are listed as dependencies.
 */
package com.brinevo.plan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinevo.plan.databinding.PlanActivityCountDownAddBindingImpl;
import com.brinevo.plan.databinding.PlanActivityCountDownDetailsBindingImpl;
import com.brinevo.plan.databinding.PlanActivityListBindingImpl;
import com.brinevo.plan.databinding.PlanActivityListItemBindingImpl;
import com.brinevo.plan.databinding.PlanActivityListItemTopBindingImpl;
import com.brinevo.plan.databinding.PlanActivityStillCutPhotoItemColorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * dispatch below treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_PLANACTIVITYCOUNTDOWNADD = 1;

  private static final int LAYOUT_PLANACTIVITYCOUNTDOWNDETAILS = 2;

  private static final int LAYOUT_PLANACTIVITYLIST = 3;

  private static final int LAYOUT_PLANACTIVITYLISTITEM = 4;

  private static final int LAYOUT_PLANACTIVITYLISTITEMTOP = 5;

  private static final int LAYOUT_PLANACTIVITYSTILLCUTPHOTOITEMCOLOR = 6;

  /**
   * Maps each R.layout id of this module to its local number. It is filled once, when the class is
   * initialized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinevo.plan.R.layout.plan_activity_count_down_add, LAYOUT_PLANACTIVITYCOUNTDOWNADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinevo.plan.R.layout.plan_activity_count_down_details, LAYOUT_PLANACTIVITYCOUNTDOWNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinevo.plan.R.layout.plan_activity_list, LAYOUT_PLANACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinevo.plan.R.layout.plan_activity_list_item, LAYOUT_PLANACTIVITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinevo.plan.R.layout.plan_activity_list_item_top, LAYOUT_PLANACTIVITYLISTITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinevo.plan.R.layout.plan_activity_still_cut_photo_item_color, LAYOUT_PLANACTIVITYSTILLCUTPHOTOITEMCOLOR);
  }

  /**
   * Returns the nine mappers of the modules and libraries this one builds on. The capacity of 9
   * matches the entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cc.taylorzhang.singleclick.DataBinderMapperImpl());
    result.add(new com.cc.module_frame.DataBinderMapperImpl());
    result.add(new com.cc.module_net.DataBinderMapperImpl());
    result.add(new com.cc.module_pay.DataBinderMapperImpl());
    result.add(new com.cc.module_share.DataBinderMapperImpl());
    result.add(new com.cc.module_tools.DataBinderMapperImpl());
    result.add(new com.brinevo.common.DataBinderMapperImpl());
    result.add(new com.brinevo.module_db.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding for an inflated root view. The root's tag must equal the one string expected
   * for its layout. For example, R.layout.plan_activity_list looks up to 3, a tag of
   * "layout/plan_activity_list_0" yields PlanActivityListBindingImpl, and any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids of layouts outside this module give 0 and skip straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so it fails at once rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout and builds that layout's binding
      // class.
      switch(localizedLayoutId) {
        case  LAYOUT_PLANACTIVITYCOUNTDOWNADD: {
          if ("layout/plan_activity_count_down_add_0".equals(tag)) {
            return new PlanActivityCountDownAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_activity_count_down_add is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANACTIVITYCOUNTDOWNDETAILS: {
          if ("layout/plan_activity_count_down_details_0".equals(tag)) {
            return new PlanActivityCountDownDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_activity_count_down_details is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANACTIVITYLIST: {
          if ("layout/plan_activity_list_0".equals(tag)) {
            return new PlanActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANACTIVITYLISTITEM: {
          if ("layout/plan_activity_list_item_0".equals(tag)) {
            return new PlanActivityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_activity_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANACTIVITYLISTITEMTOP: {
          if ("layout/plan_activity_list_item_top_0".equals(tag)) {
            return new PlanActivityListItemTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_activity_list_item_top is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANACTIVITYSTILLCUTPHOTOITEMCOLOR: {
          if ("layout/plan_activity_still_cut_photo_item_color_0".equals(tag)) {
            return new PlanActivityStillCutPhotoItemColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_activity_still_cut_photo_item_color is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Checks only the first view's tag. No case here builds a binding from a view array, so every
   * call ends in null, after a RuntimeException if that first view of a known layout has no tag.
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

  /**
   * Reverse of the tag check. For example, "layout/plan_activity_list_item_0" gives
   * R.layout.plan_activity_list_item, and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagHolder.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in BrNameHolder. For example, 4 gives "vm", and an unregistered id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrNameHolder.brNameById.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder, initialized on the first getLayoutId call. Its keys are the same tag strings
   * that getDataBinder accepts.
   */
  private static class LayoutTagHolder {
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(6);

    static {
      layoutIdByTag.put("layout/plan_activity_count_down_add_0", com.brinevo.plan.R.layout.plan_activity_count_down_add);
      layoutIdByTag.put("layout/plan_activity_count_down_details_0", com.brinevo.plan.R.layout.plan_activity_count_down_details);
      layoutIdByTag.put("layout/plan_activity_list_0", com.brinevo.plan.R.layout.plan_activity_list);
      layoutIdByTag.put("layout/plan_activity_list_item_0", com.brinevo.plan.R.layout.plan_activity_list_item);
      layoutIdByTag.put("layout/plan_activity_list_item_top_0", com.brinevo.plan.R.layout.plan_activity_list_item_top);
      layoutIdByTag.put("layout/plan_activity_still_cut_photo_item_color_0", com.brinevo.plan.R.layout.plan_activity_still_cut_photo_item_color);
    }
  }

  /**
   * Nested holder, initialized on the first convertBrIdToString call.
   */
  private static class BrNameHolder {
    static final SparseArray<String> brNameById = new SparseArray<String>(6);

    static {
      // Entries mirror BR ids 0 to 5.
      brNameById.put(0, "_all");
      brNameById.put(1, "adapter");
      brNameById.put(2, "adapterColor");
      brNameById.put(3, "m");
      brNameById.put(4, "vm");
      brNameById.put(5, "vmShared");
    }
  }
}
