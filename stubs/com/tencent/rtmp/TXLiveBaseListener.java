// Stand-in for the Tencent video player SDK (not served here): told the result of loading the licence.
package com.tencent.rtmp;

public abstract class TXLiveBaseListener {
    public void onLicenceLoaded(int result, String reason) {
    }
}
