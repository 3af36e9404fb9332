/*
 * Single shared instance holding the string keys page, code, data and msg, plus a fixed page size
 * of 30.
 */
package com.cc.module_net;

import org.jetbrains.annotations.NotNull;

public final class ResponseKeys {
  @NotNull
  public static final String KEY_PAGE = "page";
  public static final int PAGE_SIZE = 30;
  @NotNull
  public static final String KEY_CODE = "code";
  @NotNull
  public static final String KEY_DATA = "data";
  @NotNull
  public static final String KEY_MSG = "msg";

  @NotNull
  public static final ResponseKeys INSTANCE = new ResponseKeys();

  private ResponseKeys() {
  }
}
