// Stand-in for the Qiyu customer-service SDK (not served here): entry points; no remote chat: the service page opens empty.
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

public final class Unicorn {
    private static boolean initialized;
    private static YSFUserInfo userInfo;

    private Unicorn() {
    }

    public static boolean config(Context context, String appKey, YSFOptions options, Object initCallback) {
        return true;
    }

    public static void initSdk() {
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) callback.onSuccess(null);
    }

    public static void logout() {
        userInfo = null;
    }

    /**
     * The source and container go unused here, unlike the Qiyu SDK, which starts the consultation
     * from the source.
     */
    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source, Object container) {
        return ServiceMessageFragment.newInstance(title);
    }
}
