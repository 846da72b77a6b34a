package com.cynorix.purchaser.dshxian.auction;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String API_HOST = "https://api.example/auction-sso-api/ext/purchaser/app/https/appconfig/query";

  public static final String BUGLY_APPID = "YOUR_BUGLY_APPID";

  public static final String APPLICATION_ID = "com.cynorix.purchaser.dshxian.auction";

  public static final String APP_SECRET = "YOUR_APP_SECRET";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "AUCTIONPURCHASER";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0.0";
}
