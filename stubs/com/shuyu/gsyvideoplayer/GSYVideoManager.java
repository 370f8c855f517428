// Stand-in for GSYVideoPlayer (not served here): the shared player manager; no window-fullscreen player exists here.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {
    /** @return true when a window-fullscreen player was closed */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
