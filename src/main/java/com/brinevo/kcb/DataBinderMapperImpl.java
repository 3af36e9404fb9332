/*
 * Maps this module's layout resource IDs to their data binding classes, and binding-variable IDs
 * to their names, for the androidx data binding runtime. A static table turns each of the 18
 * layout resource IDs into a local number from 1 to 18. getDataBinder uses that number to pick a
 * case, checks the root view's tag against the expected string, and builds the matching binding.
 * LayoutTags holds the reverse direction, from tag string to resource ID, for getLayoutId.
 * InnerBrLookup names variable IDs for convertBrIdToString. collectDependencies lists the mappers
 * of other modules so the runtime can consult them for layouts not found here.
 */
package com.brinevo.kcb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinevo.kcb.databinding.GxActivityAddScheduleBindingImpl;
import com.brinevo.kcb.databinding.GxActivityAddScheduleHeaderBindingImpl;
import com.brinevo.kcb.databinding.GxActivityAddScheduleItemAddtimeBindingImpl;
import com.brinevo.kcb.databinding.GxActivityManagerCourseBindingImpl;
import com.brinevo.kcb.databinding.GxActivityManagerCourseHeaderBindingImpl;
import com.brinevo.kcb.databinding.GxActivityManagerCourseItemBindingImpl;
import com.brinevo.kcb.databinding.GxActivityManagerTimeTableBindingImpl;
import com.brinevo.kcb.databinding.GxActivityScheduleManagerItemBindingImpl;
import com.brinevo.kcb.databinding.GxActivityScheduleSetBindingImpl;
import com.brinevo.kcb.databinding.GxActivitySkinBindingImpl;
import com.brinevo.kcb.databinding.GxActivityTimeSetBindingImpl;
import com.brinevo.kcb.databinding.GxActivityTimeSetItemBindingImpl;
import com.brinevo.kcb.databinding.GxActivityTimeSetItemHeaderBindingImpl;
import com.brinevo.kcb.databinding.GxActivityTimetableBindingImpl;
import com.brinevo.kcb.databinding.GxActivityTimetableFrgmentBindingImpl;
import com.brinevo.kcb.databinding.GxFragmentScheduleBindingImpl;
import com.brinevo.kcb.databinding.GxItemScheduleColorTextBindingImpl;
import com.brinevo.kcb.databinding.GxLayoutScheduleToolbarLeftBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case numbers run from 1 to 18 with no gaps and no zero. SparseIntArray.get returns 0 for
   * a missing key, and getDataBinder treats 0 as "not in this module".
   */
  private static final int LAYOUT_GXACTIVITYADDSCHEDULE = 1;

  private static final int LAYOUT_GXACTIVITYADDSCHEDULEHEADER = 2;

  private static final int LAYOUT_GXACTIVITYADDSCHEDULEITEMADDTIME = 3;

  private static final int LAYOUT_GXACTIVITYMANAGERCOURSE = 4;

  private static final int LAYOUT_GXACTIVITYMANAGERCOURSEHEADER = 5;

  private static final int LAYOUT_GXACTIVITYMANAGERCOURSEITEM = 6;

  private static final int LAYOUT_GXACTIVITYMANAGERTIMETABLE = 7;

  private static final int LAYOUT_GXACTIVITYSCHEDULEMANAGERITEM = 8;

  private static final int LAYOUT_GXACTIVITYSCHEDULESET = 9;

  private static final int LAYOUT_GXACTIVITYSKIN = 10;

  private static final int LAYOUT_GXACTIVITYTIMESET = 11;

  private static final int LAYOUT_GXACTIVITYTIMESETITEM = 12;

  private static final int LAYOUT_GXACTIVITYTIMESETITEMHEADER = 13;

  private static final int LAYOUT_GXACTIVITYTIMETABLE = 14;

  private static final int LAYOUT_GXACTIVITYTIMETABLEFRGMENT = 15;

  private static final int LAYOUT_GXFRAGMENTSCHEDULE = 16;

  private static final int LAYOUT_GXITEMSCHEDULECOLORTEXT = 17;

  private static final int LAYOUT_GXLAYOUTSCHEDULETOOLBARLEFT = 18;

  /**
   * Keyed by R.layout resource ID and valued by the local case number above; the initial capacity
   * of 18 matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each layout resource appears once here. A second put for the same resource ID would
    // overwrite the first, and a layout left out of this table is never matched by either
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gx_activity_add_schedule, LAYOUT_GXACTIVITYADDSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gx_activity_add_schedule_header, LAYOUT_GXACTIVITYADDSCHEDULEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gx_activity_add_schedule_item_addtime, LAYOUT_GXACTIVITYADDSCHEDULEITEMADDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gx_activity_manager_course, LAYOUT_GXACTIVITYMANAGERCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gx_activity_manager_course_header, LAYOUT_GXACTIVITYMANAGERCOURSEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gx_activity_manager_course_item, LAYOUT_GXACTIVITYMANAGERCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gx_activity_manager_time_table, LAYOUT_GXACTIVITYMANAGERTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gx_activity_schedule_manager_item, LAYOUT_GXACTIVITYSCHEDULEMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gx_activity_schedule_set, LAYOUT_GXACTIVITYSCHEDULESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gx_activity_skin, LAYOUT_GXACTIVITYSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gx_activity_time_set, LAYOUT_GXACTIVITYTIMESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gx_activity_time_set_item, LAYOUT_GXACTIVITYTIMESETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gx_activity_time_set_item_header, LAYOUT_GXACTIVITYTIMESETITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gx_activity_timetable, LAYOUT_GXACTIVITYTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gx_activity_timetable_frgment, LAYOUT_GXACTIVITYTIMETABLEFRGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gx_fragment_schedule, LAYOUT_GXFRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gx_item_schedule_color_text, LAYOUT_GXITEMSCHEDULECOLORTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gx_layout_schedule_toolbar_left, LAYOUT_GXLAYOUTSCHEDULETOOLBARLEFT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below; the list keeps the order they are added in,
    // and fresh instances are built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cc.taylorzhang.singleclick.DataBinderMapperImpl());
    result.add(new com.cc.module_frame.DataBinderMapperImpl());
    result.add(new com.cc.module_net.DataBinderMapperImpl());
    result.add(new com.cc.module_pay.DataBinderMapperImpl());
    result.add(new com.cc.module_share.DataBinderMapperImpl());
    result.add(new com.cc.module_tools.DataBinderMapperImpl());
    result.add(new com.brinevo.common.DataBinderMapperImpl());
    result.add(new com.brinevo.module_db.DataBinderMapperImpl());
    result.add(new com.brinevo.plan.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout ID is first narrowed to a local case,
   * then the view's tag must equal the string written for that layout, or an exception is thrown
   * instead of returning a binding of the wrong type.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Unknown layout IDs read back as 0 from SparseIntArray. Example: a layout resource owned by
    // another module has no entry, so localizedLayoutId is 0 and the method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so this method never
      // requires a tag on views from other modules.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string. Because equals is called on the literal,
      // a tag of any other type simply fails the comparison rather than throwing a
      // ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_GXACTIVITYADDSCHEDULE: {
          // Example: a view inflated from gx_activity_add_schedule whose tag is
          // layout/gx_activity_add_schedule_0 passes. The same layout ID paired with a view tagged
          // for another layout reaches the throw below.
          if ("layout/gx_activity_add_schedule_0".equals(tag)) {
            return new GxActivityAddScheduleBindingImpl(bindingComponent, view);
          }
          // The message carries the received tag, so a mismatch can be traced back to the view
          // that was passed in.
          throw new IllegalArgumentException("The tag for gx_activity_add_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_GXACTIVITYADDSCHEDULEHEADER: {
          if ("layout/gx_activity_add_schedule_header_0".equals(tag)) {
            return new GxActivityAddScheduleHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gx_activity_add_schedule_header is invalid. Received: " + tag);
        }
        case  LAYOUT_GXACTIVITYADDSCHEDULEITEMADDTIME: {
          if ("layout/gx_activity_add_schedule_item_addtime_0".equals(tag)) {
            return new GxActivityAddScheduleItemAddtimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gx_activity_add_schedule_item_addtime is invalid. Received: " + tag);
        }
        case  LAYOUT_GXACTIVITYMANAGERCOURSE: {
          if ("layout/gx_activity_manager_course_0".equals(tag)) {
            return new GxActivityManagerCourseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gx_activity_manager_course is invalid. Received: " + tag);
        }
        case  LAYOUT_GXACTIVITYMANAGERCOURSEHEADER: {
          if ("layout/gx_activity_manager_course_header_0".equals(tag)) {
            return new GxActivityManagerCourseHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gx_activity_manager_course_header is invalid. Received: " + tag);
        }
        case  LAYOUT_GXACTIVITYMANAGERCOURSEITEM: {
          if ("layout/gx_activity_manager_course_item_0".equals(tag)) {
            return new GxActivityManagerCourseItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gx_activity_manager_course_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GXACTIVITYMANAGERTIMETABLE: {
          if ("layout/gx_activity_manager_time_table_0".equals(tag)) {
            return new GxActivityManagerTimeTableBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gx_activity_manager_time_table is invalid. Received: " + tag);
        }
        case  LAYOUT_GXACTIVITYSCHEDULEMANAGERITEM: {
          if ("layout/gx_activity_schedule_manager_item_0".equals(tag)) {
            return new GxActivityScheduleManagerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gx_activity_schedule_manager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GXACTIVITYSCHEDULESET: {
          if ("layout/gx_activity_schedule_set_0".equals(tag)) {
            return new GxActivityScheduleSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gx_activity_schedule_set is invalid. Received: " + tag);
        }
        case  LAYOUT_GXACTIVITYSKIN: {
          if ("layout/gx_activity_skin_0".equals(tag)) {
            return new GxActivitySkinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gx_activity_skin is invalid. Received: " + tag);
        }
        case  LAYOUT_GXACTIVITYTIMESET: {
          if ("layout/gx_activity_time_set_0".equals(tag)) {
            return new GxActivityTimeSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gx_activity_time_set is invalid. Received: " + tag);
        }
        case  LAYOUT_GXACTIVITYTIMESETITEM: {
          if ("layout/gx_activity_time_set_item_0".equals(tag)) {
            return new GxActivityTimeSetItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gx_activity_time_set_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GXACTIVITYTIMESETITEMHEADER: {
          if ("layout/gx_activity_time_set_item_header_0".equals(tag)) {
            return new GxActivityTimeSetItemHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gx_activity_time_set_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_GXACTIVITYTIMETABLE: {
          if ("layout/gx_activity_timetable_0".equals(tag)) {
            return new GxActivityTimetableBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gx_activity_timetable is invalid. Received: " + tag);
        }
        case  LAYOUT_GXACTIVITYTIMETABLEFRGMENT: {
          if ("layout/gx_activity_timetable_frgment_0".equals(tag)) {
            return new GxActivityTimetableFrgmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gx_activity_timetable_frgment is invalid. Received: " + tag);
        }
        case  LAYOUT_GXFRAGMENTSCHEDULE: {
          if ("layout/gx_fragment_schedule_0".equals(tag)) {
            return new GxFragmentScheduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gx_fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_GXITEMSCHEDULECOLORTEXT: {
          if ("layout/gx_item_schedule_color_text_0".equals(tag)) {
            return new GxItemScheduleColorTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gx_item_schedule_color_text is invalid. Received: " + tag);
        }
        // Last case. A layout added to the lookup table needs a case of its own, otherwise its
        // local number drops through the switch to return null.
        case  LAYOUT_GXLAYOUTSCHEDULETOOLBARLEFT: {
          if ("layout/gx_layout_schedule_toolbar_left_0".equals(tag)) {
            return new GxLayoutScheduleToolbarLeftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gx_layout_schedule_toolbar_left is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID has no local case. Every local number from 1 to 18 has a
    // case above, so a known layout either returns a binding or throws.
    return null;
  }

  /**
   * Resolves a root view tag back to its R.layout resource ID through LayoutTags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result as a tag with no entry in LayoutTags.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.layoutIdsByTag.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose binding is built from several root views, and only views[0] is examined.
   * No layout here has a case in this method, so the result is null once the checks pass.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout of this module, the first view must carry a tag, otherwise a RuntimeException
      // is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a binding-variable ID into its name. An ID outside 0 to 11 gets null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from binding-variable ID to name; the capacity of 12 matches the twelve entries, IDs 0
   * to 11.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // ID 0 maps to _all, and IDs 1 to 11 follow the remaining names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "adapterColor");
      sKeys.put(3, "color");
      sKeys.put(4, "isEdit");
      sKeys.put(5, "m");
      sKeys.put(6, "p");
      sKeys.put(7, "pitch");
      sKeys.put(8, "vm");
      sKeys.put(9, "vmPlan");
      sKeys.put(10, "vmShared");
      sKeys.put(11, "weeksDesc");
    }
  }

  /**
   * Reverse of the resource-ID lookup, from root view tag string to R.layout ID, holding the same
   * 18 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class LayoutTags {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(18);

    static {
      // Each key is the same literal that getDataBinder compares against for that layout. Changing
      // a tag string here without changing the matching case there makes getLayoutId and
      // getDataBinder disagree.
      layoutIdsByTag.put("layout/gx_activity_add_schedule_0", R.layout.gx_activity_add_schedule);
      layoutIdsByTag.put("layout/gx_activity_add_schedule_header_0", R.layout.gx_activity_add_schedule_header);
      layoutIdsByTag.put("layout/gx_activity_add_schedule_item_addtime_0", R.layout.gx_activity_add_schedule_item_addtime);
      layoutIdsByTag.put("layout/gx_activity_manager_course_0", R.layout.gx_activity_manager_course);
      layoutIdsByTag.put("layout/gx_activity_manager_course_header_0", R.layout.gx_activity_manager_course_header);
      layoutIdsByTag.put("layout/gx_activity_manager_course_item_0", R.layout.gx_activity_manager_course_item);
      layoutIdsByTag.put("layout/gx_activity_manager_time_table_0", R.layout.gx_activity_manager_time_table);
      layoutIdsByTag.put("layout/gx_activity_schedule_manager_item_0", R.layout.gx_activity_schedule_manager_item);
      layoutIdsByTag.put("layout/gx_activity_schedule_set_0", R.layout.gx_activity_schedule_set);
      layoutIdsByTag.put("layout/gx_activity_skin_0", R.layout.gx_activity_skin);
      layoutIdsByTag.put("layout/gx_activity_time_set_0", R.layout.gx_activity_time_set);
      layoutIdsByTag.put("layout/gx_activity_time_set_item_0", R.layout.gx_activity_time_set_item);
      layoutIdsByTag.put("layout/gx_activity_time_set_item_header_0", R.layout.gx_activity_time_set_item_header);
      layoutIdsByTag.put("layout/gx_activity_timetable_0", R.layout.gx_activity_timetable);
      layoutIdsByTag.put("layout/gx_activity_timetable_frgment_0", R.layout.gx_activity_timetable_frgment);
      layoutIdsByTag.put("layout/gx_fragment_schedule_0", R.layout.gx_fragment_schedule);
      layoutIdsByTag.put("layout/gx_item_schedule_color_text_0", R.layout.gx_item_schedule_color_text);
      layoutIdsByTag.put("layout/gx_layout_schedule_toolbar_left_0", R.layout.gx_layout_schedule_toolbar_left);
    }
  }
}
