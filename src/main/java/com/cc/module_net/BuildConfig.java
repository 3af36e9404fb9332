package com.cc.module_net;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cc.module_net";
  public static final String BUILD_TYPE = "release";
  public static final boolean ENABLE_ANALYTICS = false;
}
