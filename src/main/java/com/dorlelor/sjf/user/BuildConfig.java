package com.dorlelor.sjf.user;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.dorlelor.sjf.user";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 666;
  public static final String VERSION_NAME = "6.6.6";
  public static final boolean LOG_DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.dorlelor.sjf.user";
  public static final boolean USE_CANARY = Boolean.parseBoolean("false");
  public static final boolean IS_BUILD_MODULE = Boolean.parseBoolean("false");
}
