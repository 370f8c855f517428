// Stand-in for the Tencent video player SDK (not served here): licence set-up; the stand-in accepts any licence and reports success.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private static TXLiveBaseListener listener;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public static void setListener(TXLiveBaseListener l) {
        listener = l;
    }

    public void setLicence(Context context, String url, String key) {
        if (listener != null) listener.onLicenceLoaded(0, "");
    }
}
