/*
 * Ids that AboutActivity passes to setVariable; they equal the keys 0, 4 and 5 of the module
 * mapper's InnerBrLookup.
 */
package com.brinevo.common;

/** Variable ids of this package's layouts (the values of com.brinevo.plan.BR). */
public class BindingVariables {
  public static final int all = 0;
  public static final int vm = 4;
  public static final int vmShared = 5;
}
