package com.brinevo.kcb;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brinevo.kcb";
  public static final String BUILD_TYPE = "release";
  public static final boolean ENABLE_TRACE = false;
}
