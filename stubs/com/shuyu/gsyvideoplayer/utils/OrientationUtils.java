// Stand-in for GSYVideoPlayer (not served here): screen-orientation helper of a player; here the orientation stays as it is.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private boolean enable = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) { }

    public void setEnable(boolean enable) { this.enable = enable; }

    public boolean isEnable() { return enable; }

    public void resolveByClick() { }

    /** @return the delay before the portrait layout is back (0: no change) */
    public int backToProtVideo() { return 0; }

    public void releaseListener() { }
}
