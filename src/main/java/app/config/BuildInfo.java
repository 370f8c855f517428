/*
 * Fixed build constants marking a release build with debugging turned off.
 */
package app.config;

public final class BuildInfo {

    public static final String APPLICATION_ID = "com.smart.adapter";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
