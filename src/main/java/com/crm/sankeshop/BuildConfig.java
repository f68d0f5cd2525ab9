package com.crm.sankeshop;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.crm.sankeshop";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "normal";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "2.0.9";
  public static final boolean SERVER_CONFIG = false;
}
