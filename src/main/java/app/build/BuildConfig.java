package app.build;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.github.lzyzsd.library";
  public static final String FLAVOR = "";
  public static final String VERSION_NAME = "1.0.0";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
}
