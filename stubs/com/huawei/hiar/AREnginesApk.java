// Stand-in for the Huawei AR Engine SDK (not served here): answers whether the AR Engine service is ready; no such engine here.
package com.huawei.hiar;

import android.content.Context;

public class AREnginesApk {
    public static boolean isAREngineApkReady(Context context) {
        return false;
    }
}
