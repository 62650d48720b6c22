package dev.environment;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "dev.environment";

  public static final String BUILD_TYPE = "release";
  public static final String DevEnvironment_Version = "1.1.1";
  public static final int DevEnvironment_VersionCode = 111;
}
