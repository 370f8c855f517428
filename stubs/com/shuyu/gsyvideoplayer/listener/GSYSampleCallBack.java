// Stand-in for GSYVideoPlayer (not served here): player callbacks with empty defaults to override.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) { }

    public void onQuitFullscreen(String url, Object... objects) { }
}
