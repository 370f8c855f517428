/*
 * Fixed build constants for a release, non-debug build with its package name.
 */
package app.buildinfo;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.google.android.exoplayer2.common";
    public static final boolean DEBUG = false;
}
