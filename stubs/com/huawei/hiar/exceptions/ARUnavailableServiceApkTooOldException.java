// Stand-in for the Huawei AR Engine SDK (not served here): thrown when the AR Engine service is too old.
package com.huawei.hiar.exceptions;

public class ARUnavailableServiceApkTooOldException extends RuntimeException {
}
