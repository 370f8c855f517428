/*
 * Holds one public static application identifier string that any code in the process can read and
 * reassign.
 */
package auth;

public class AppKeys {
    public static String appId = "cl_jm_a1";
}
