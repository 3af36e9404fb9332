/*
 * Each constant copies its BR value, so an id taken from either class selects the same variable.
 */
package com.cc.module_frame;

/** The variable ids of {@link BR} under the name EngineActivity and the adapters use. */
public class DataBindingIds {
  public static final int _all = BR._all;
  public static final int m = BR.m;
  public static final int vm = BR.vm;
  public static final int vmShared = BR.vmShared;
  public static final int item = BR.item;
}
