/*
 * Fixed build constants: release build type, application id, debugging turned off.
 */
package app.config;

public final class AppBuildConfig {

    public static final String buildType = "release";

    public static final String applicationId = "com.elvivan.lib_screenmatch_res";

    public static final boolean debug = false;
}
