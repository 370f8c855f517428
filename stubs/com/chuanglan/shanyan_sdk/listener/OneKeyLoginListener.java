// Stand-in for the Shanyan one-key carrier login SDK (not served here): callback of OneKeyLoginManager.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
