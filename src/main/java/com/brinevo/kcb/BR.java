/*
 * Integer ids that data binding uses to name bindable variables. setVariable and
 * notifyPropertyChanged compare against them, and 0 (_all) means every property changed.
 */
package com.brinevo.kcb;

/**
 * Variable ids for binding expressions. The names this module shares with com.brinevo.plan.BR and
 * com.cc.module_frame.DataBindingIds keep their values there (vm = 4, item = 6, ...), because
 * EngineActivity and the adapters set variables through those ids.
 */
public class BR {
  public static final int _all = 0;
  public static final int adapter = 1;
  public static final int adapterColor = 2;
  public static final int m = 3;
  public static final int vm = 4;
  public static final int vmShared = 5;
  public static final int item = 6;
  /**
   * Ids 7, 8 and 10 to 12 are not assigned in this class.
   */
  public static final int p = 9;
  public static final int color = 13;
  public static final int isEdit = 14;
  public static final int pitch = 15;
  public static final int vmPlan = 16;
  public static final int weeksDesc = 17;
}
