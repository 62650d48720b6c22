package ys.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "ys.core";

  public static final String BUILD_TYPE = "release";

  /**
   * 是否是发布包
   */
  public static final Boolean isReleasePack = true;

  /**
   * APP 版本
   */
  public static final String APP_VERSION = "3.4.8";

  /**
   * 版本升级编码值
   */
  public static final String RELEASE_VERSION = "2025090401";

  /**
   * 依赖版本
   */
  public static final String RP_VERSION = "v25.8.1";

  /**
   * APP 构建时间戳
   */
  public static final String APP_BUILD_TIME = "1756968971484";
}
