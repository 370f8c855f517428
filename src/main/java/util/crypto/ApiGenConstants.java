/*
 * Fixed release build constants: a package name, a generator mode, a revision label and a disabled
 * debug flag.
 */
package util.crypto;

public final class ApiGenConstants {
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.alipay.android.apidgen";
    public static final String GENERATOR_MODE = "generatorOnly";
    public static final String CLEAN_REVISION = "3c95239-clean";
    public static final boolean DEBUG = false;
}
