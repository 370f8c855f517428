/*
 * Holds constant build metadata: the application identifier, a release build type with debugging
 * off, and the version name and code.
 */
package app.di;

public final class BuildInfo {
  public static final String APPLICATION_ID="com.elvivan.android.saomaomaof.jssmqnw";

  public static final String BUILD_TYPE="release";

  public static final boolean DEBUG=false;

  public static final String VERSION_NAME="1.0.5";

  public static final int VERSION_CODE=105;
}
