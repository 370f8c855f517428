/*
 * Wraps a GSY video player owned by one activity. The constructor hides the player's built-in
 * back, title, fullscreen and start controls and turns rotation tracking off. playVideo loads the
 * cover with Glide, builds the looping player options and starts playback. The player's onPrepared
 * callback turns rotation back on and sets videoReady. As a lifecycle observer, the helper pauses,
 * resumes and releases the player and keeps the paused flag in step. videoReady and paused
 * together decide whether configuration changes reach the player.
 */
package com.elvivan.implement_module_scanner.utils;

import app.brivetec.LogHelper;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.LogUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import com.bumptech.glide.Glide;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 *gsy系列封装工具
 *
 */
public class GSYVideoHelper implements LifecycleObserver {

    public Activity activity;
    public GSYBaseVideoPlayer videoPlayer;
    public OrientationUtils orientationUtils;

    /**
     * videoReady stays false until playback is prepared; paused follows the most recent ON_PAUSE
     * or ON_RESUME.
     */
    public boolean videoReady;
    public boolean paused;

    public ImageView coverImage;

    public GSYVideoHelper(Activity activity, GSYBaseVideoPlayer mGsyVideoPlayer){
        this.activity = activity;
        videoPlayer = mGsyVideoPlayer;
        orientationUtils = new OrientationUtils(activity, videoPlayer);
        // Rotation stays disabled until onPrepared enables it, or until the lock listener unlocks
        // it.
        orientationUtils.setEnable(false);
        // Full-size, center-cropped view that playVideo passes to the player as its thumbnail.
        coverImage = new ImageView(activity);
        coverImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        videoPlayer.getStartButton().setVisibility(View.GONE);
    }

    /**
     * Static accessors let the anonymous callback in playVideo reach this helper's fields;
     * setVideoReady returns the value it was given.
     */
    public static OrientationUtils getOrientationUtils(GSYVideoHelper helper) {
        return helper.orientationUtils;
    }

    public static boolean setVideoReady(GSYVideoHelper helper, boolean videoReady) {
        helper.videoReady = videoReady;
        return videoReady;
    }

    private void onFullscreenClick(View view) {
        orientationUtils.resolveByClick();
        videoPlayer.startWindowFullscreen(activity, true, true);
    }

    /**
     * lock true disables orientation tracking and false enables it; this does nothing when
     * orientationUtils is null.
     */
    private void onLockClick(View view, boolean lock) {
        if(orientationUtils!=null){
            orientationUtils.setEnable(!lock);
        }
    }

    public void handleConfigurationChanged(Configuration newConfig) {
        // Changes are forwarded only once the video is prepared and while the activity is not
        // paused.
        if(videoReady && !paused && videoPlayer != null) {
            videoPlayer.onConfigurationChanged(activity, newConfig, orientationUtils, true, true);
        }
    }

    public boolean handleBackPressed() {
        if(orientationUtils!=null){
            orientationUtils.backToProtVideo();
        }
        // backFromWindowFull returns true when it leaves window fullscreen, so the result is false
        // in that case. True tells the caller the back press was not consumed.
        return !GSYVideoManager.backFromWindowFull(activity);
    }

    public void playVideo(String coverImg,String videoUrl,String videoTitle){
        // With an empty cover URL the thumbnail view is still attached but left blank.
        if(!TextUtils.isEmpty(coverImg)){
            Glide
                    .with(activity)
                    .load(coverImg)
                    .into(coverImage);
        }
        // Returning here skips building the options, so no callbacks are registered and videoReady
        // stays false.
        if(TextUtils.isEmpty(videoUrl)){
            LogHelper.logMessage("视频路径错误");
            return;
        }
        // Touch gestures are off, playback loops, the URL is cached while playing, and controls
        // hide after 100 ms.
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        gsyVideoOptionBuilder
                .setThumbImageView(coverImage)
                .setIsTouchWiget(false)//触屏失效
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)//自动窗口全屏
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(videoTitle)
                .setDismissControlTime(100)
                .setIsTouchWiget(false)//触屏失效
                .setLooping(true)
                .setVideoAllCallBack(new GSYSampleCallBack(){
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if(getOrientationUtils(GSYVideoHelper.this)!=null){
                            getOrientationUtils(GSYVideoHelper.this).backToProtVideo();
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // This is the only place that sets videoReady. That flag gates
                        // configuration changes.
                        getOrientationUtils(GSYVideoHelper.this).setEnable(true);
                        setVideoReady(GSYVideoHelper.this,true);
                    }
                })
                .setLockClickListener(this::onLockClick)
                .build(videoPlayer);
        // The listener is attached after build even though the constructor hid this button.
        videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        //开始播放
        videoPlayer.startPlayLogic();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        LogUtils.i("ON_RESUME");
        // paused is updated only when a player exists.
        if(videoPlayer != null){
            videoPlayer.getCurrentPlayer().onVideoResume(false);
            paused = false;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        LogUtils.i("ON_PAUSE");
        if(videoPlayer!=null){
            videoPlayer.getCurrentPlayer().onVideoPause();
            paused = true;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        LogUtils.i("ON_DESTROY");
        // The player is released whether or not it reached onPrepared. The orientation listener is
        // released either way.
        if(videoPlayer!=null){
            videoPlayer.getCurrentPlayer().release();
        }
        if(orientationUtils!=null){
            orientationUtils.releaseListener();
        }
    }
}
