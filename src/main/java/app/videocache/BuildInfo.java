package app.videocache;

/**
 * Provide general information about the app.
 */
public final class BuildInfo {
	
    // package name of app
    public static final String APPLICATION_ID = "shuyu.com.androidvideocache";
    // build type
    public static final String BUILD_TYPE = "release";

    /**
     * The leading period and space are part of this value.
     */
    public static final String VERSION_SUFFIX = ". Version: 8.1.2";
    // flag indicate whether or not is debug
    public static final boolean DEBUG = false;
}
