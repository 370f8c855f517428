package buildinfo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.blankj.utilcode";

  /**
   * Whether the android:debuggable of AndroidManifest.xml is true or false.
   */
  public static final boolean DEBUG = false;

  /**
   * The build type.
   */
  public static final String BUILD_TYPE = "release";
}
