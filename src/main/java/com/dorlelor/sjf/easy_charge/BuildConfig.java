package com.dorlelor.sjf.easy_charge;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  @Deprecated
  public static final String APPLICATION_ID = "com.dorlelor.sjf.easy_charge";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 666;

  public static final String VERSION_NAME = "6.6.6";

  /*************************************** 额外添加 ****************************************/

  public static final boolean LOG_DEBUG = BuildConfig.DEBUG; //日志开关
  public static final boolean USE_CANARY = BuildConfig.DEBUG; //内存泄漏监听
  public static final boolean IS_BUILD_MODULE = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.dorlelor.sjf.easy_charge";
}
