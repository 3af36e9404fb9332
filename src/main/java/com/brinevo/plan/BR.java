/*
 * Integer ids for bindable variable names, with _all as 0 and the other eleven numbered 1 to 11.
 */
package com.brinevo.plan;

public class BR {
  public static final int adapter = 1;
  public static final int adapterColor = 2;
  public static final int _all = 0;
  public static final int m = 3;
  public static final int vm = 4;
  public static final int vmShared = 5;
  public static final int item = 6;
  public static final int listener = 7;
  public static final int model = 8;
  public static final int position = 9;
  public static final int title = 10;
  public static final int viewModel = 11;
}
