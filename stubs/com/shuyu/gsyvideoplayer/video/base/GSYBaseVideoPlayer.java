// Stand-in for GSYVideoPlayer (not served here): a player view with thumb, start, title, back and fullscreen parts; playing only reports "prepared" (no decoder here).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class GSYBaseVideoPlayer extends FrameLayout {
    private final FrameLayout thumb;
    private final ImageView backButton, startButton, fullscreenButton;
    private final TextView titleTextView;
    private String url;
    private GSYSampleCallBack callBack;
    private boolean playing;

    public GSYBaseVideoPlayer(Context context) { this(context, null); }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backButton = part(new ImageView(context), Gravity.TOP | Gravity.START);
        titleTextView = part(new TextView(context), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        startButton = part(new ImageView(context), Gravity.CENTER);
        fullscreenButton = part(new ImageView(context), Gravity.BOTTOM | Gravity.END);
        startButton.setOnClickListener(v -> startPlayLogic());
    }

    private <V extends View> V part(V view, int gravity) {
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setUp(String url, String title, GSYSampleCallBack callBack, View thumbView) {
        this.url = url;
        this.callBack = callBack;
        titleTextView.setText(title);
        thumb.removeAllViews();
        if (thumbView != null) {
            if (thumbView.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) thumbView.getParent()).removeView(thumbView);
            thumb.addView(thumbView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public ImageView getBackButton() { return backButton; }

    public TextView getTitleTextView() { return titleTextView; }

    public ImageView getFullscreenButton() { return fullscreenButton; }

    public ImageView getStartButton() { return startButton; }

    public GSYBaseVideoPlayer getCurrentPlayer() { return this; }

    public boolean isPlaying() { return playing; }

    public void startPlayLogic() {
        if (url == null) return;
        playing = true;
        post(() -> { if (callBack != null) callBack.onPrepared(url); });
    }

    public void onVideoPause() { playing = false; }

    public void onVideoResume(boolean seek) { if (url != null) playing = true; }

    public void release() { playing = false; }

    /**
     * Returns this same view. GSYVideoPlayer instead builds a separate player in the window's
     * decor view and returns that one, so here callers get no new player.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) { return this; }

    /**
     * Empty here, while GSYVideoPlayer's version enters or leaves window fullscreen as the
     * orientation changes.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) { }
}
