package com.inmobi.swish.folder.games;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.velvetro.gamesfolder";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "playstore";

  public static final int VERSION_CODE = 268;

  public static final String VERSION_NAME = "2.13.0";

  public static final String ENV = "PROD";

  public static final String AMAZON_KEY = "YOUR_AMAZON_KEY";

  public static final String APPSFLYER_KEY = "YOUR_APPSFLYER_KEY";

  public static final String MOENGAGE_KEY = "YOUR_MOENGAGE_KEY";

  public static final String ZONE_ID = "YOUR_ZONE_ID";
}
