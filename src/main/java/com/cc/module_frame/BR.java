/*
 * Gives each binding variable name the integer id passed to setVariable; _all, 0, stands for all
 * variables at once.
 */
package com.cc.module_frame;

/**
 * Variable ids of the binding layouts. Every package's constant for one variable holds the same value (the
 * values of com.brinevo.plan.BR), since EngineActivity and the adapters set variables through these ids.
 */
public class BR {
  public static final int _all = 0;
  public static final int m = 3;
  public static final int vm = 4;
  public static final int vmShared = 5;
  public static final int item = 6;
  public static final int data = 12;
}
