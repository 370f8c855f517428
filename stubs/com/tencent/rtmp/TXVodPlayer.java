// Stand-in for the Tencent video player SDK (not served here): a plain player that decodes nothing; it keeps its settings and reports prepared/begin/end events on the main thread as a real one would.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean mute;
    private int renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
    private String url;
    private boolean playing;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    /** 0 = started; the prepared event follows, then the begin event when auto-play is on. */
    public int startVodPlay(String url) {
        this.url = url;
        playing = autoPlay;
        post(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
        if (autoPlay) post(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url != null && !playing) {
            playing = true;
            post(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        }
    }

    public void seek(int seconds) {
    }

    public int stopPlay(boolean clearLastFrame) {
        if (playing) post(TXLiveConstants.PLAY_EVT_PLAY_END);
        playing = false;
        url = null;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Seconds; the stand-in plays no media, so 0. */
    public float getDuration() {
        return 0f;
    }

    private void post(int event) {
        handler.post(() -> {
            if (listener != null) listener.onPlayEvent(this, event, new Bundle());
        });
    }
}
