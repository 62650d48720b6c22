package com.solririo.laiai;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solririo.laiai";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qq";
  public static final String APP_BUILD_TIME = "1756968971028";
  public static final String APP_VERSION = "3.4.8";
  // Field from the product flavor: qq
  public static final Boolean isReleasePack = true;

  public static final int VERSION_CODE = 2025090401;
  public static final String VERSION_NAME = "3.4.8";

  public static final String RP_VERSION = "v25.8.1";

  public static final String RELEASE_VERSION = "2025090401";

  /**
   * 是否开启log日志
   */
  public static final  boolean LOG_DEBUG = false;

}
