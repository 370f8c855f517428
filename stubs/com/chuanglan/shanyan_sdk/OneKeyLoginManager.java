// Stand-in for the Shanyan one-key carrier login SDK (not served here): one-key login is unavailable, every call answers with a failure code so the app falls back to SMS login.
package com.chuanglan.shanyan_sdk;

import android.app.Application;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;

public class OneKeyLoginManager {
    /** Answered to every call: no carrier pre-fetch or auth is available on this device. */
    public static final int CODE_UNAVAILABLE = 1023;
    private static final String RESULT_UNAVAILABLE = "{\"innerDesc\":\"one-key login unavailable\"}";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appId, InitListener listener) {
        if (listener != null) listener.getInitStatus(CODE_UNAVAILABLE, RESULT_UNAVAILABLE);
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(CODE_UNAVAILABLE, RESULT_UNAVAILABLE);
    }

    public void loginAuth(OneKeyLoginListener listener) {
        listener.getOneKeyLoginStatus(CODE_UNAVAILABLE, RESULT_UNAVAILABLE);
    }

    /** No authorization page is ever opened here, so there is nothing to close. */
    public void finishAuthActivity() {
    }
}
