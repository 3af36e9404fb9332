/*
 * Compile-time constants describing a release build with debugging and logging both turned off.
 */
package com.cc.module_tools;

public final class ModuleToolsBuildConfig {
  public static final boolean IS_DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String PACKAGE_NAME = "com.cc.module_tools";

  public static final boolean IS_LOG_ENABLED = false;
}
