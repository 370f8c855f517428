/*
 * Shows a bottom popup that plays a looping guide video. onCreate binds the layout and gives the
 * VideoLeoView a new TXVodPlayerWrapper, looping, a resolution-adjusting render mode and its
 * default background. The close icon dismisses the popup. setVideoData starts playback of a URL
 * through binding, so it must run after onCreate.
 */
package com.elvivan.ar.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elvivan.ar.R;
import com.elvivan.ar.databinding.XpopupGuideStepVideoBinding;
import com.elvivan.lib_common_new.widget.video.TXVodPlayerWrapper;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.rtmp.TXLiveConstants;

public class GuideStepVideoXpopup extends BottomPopupView {

    public XpopupGuideStepVideoBinding binding;

    public GuideStepVideoXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_guide_step_video;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupGuideStepVideoBinding.bind(getPopupImplView());
        // Each creation builds a fresh player wrapper from the popup's context, so no player is
        // shared between popups.
        binding.videoPlayer.setTXVodPlayer(new TXVodPlayerWrapper(getContext()));
        binding.videoPlayer.setLoop(true);
        binding.videoPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        binding.videoPlayer.setDefaultBackground();
        binding.ivClose.setOnClickListener(view -> dismiss());
    }

    public void setVideoData(String url){
        // binding is null before onCreate, so calling this earlier throws NullPointerException.
        binding.videoPlayer.play(url);
    }


}
