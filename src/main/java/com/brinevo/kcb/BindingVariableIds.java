/*
 * Adds alias constants over BR so callers can use descriptive names; every alias has the same
 * value as its BR field.
 */
package com.brinevo.kcb;

/**
 * BR under the name the bindings and activities use, with the aliases they use for its variables.
 * A list row's variable (schedule, course, the rows' m) is filled by the adapters through item.
 */
public class BindingVariableIds extends BR {
  public static final int vmVariableId = vm;
  public static final int adapterVariableId = adapter;
  public static final int adapterColorVariableId = adapterColor;
  public static final int isEditVariableId = isEdit;
  public static final int positionVariableId = p;
  public static final int planVM = vmPlan;
  /**
   * schedule and course are both 6, so a binding cannot tell which of them was set.
   */
  public static final int schedule = item;
  public static final int course = item;
}
