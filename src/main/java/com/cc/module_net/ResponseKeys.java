package com.cc.module_net;

import k3.l_2;

/**
 * JSON keys of the response envelope, matching the code, data and msg fields of Response.
 */
public final class ResponseKeys {
  @l_2
  public static final String KEY_PAGE = "page";
  public static final int PAGE_SIZE = 30;
  @l_2
  public static final String KEY_CODE = "code";
  @l_2
  public static final String KEY_DATA = "data";
  @l_2
  public static final String KEY_MSG = "msg";

  @l_2
  public static final ResponseKeys INSTANCE = new ResponseKeys();

  private ResponseKeys() {
  }
}
