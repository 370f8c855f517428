/*
 * Shows one guide page, whose material comes from a routed ReloadingBean argument. initViews sets
 * up the video player to render muted and on loop and starts playback. Visibility changes pause
 * and resume the player, and onDestroyView releases it.
 */
package com.elvivan.implement_module_servicecenter.entrance.fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentGuidePageBinding
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.widget.video.TXVodPlayerWrapper
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.fragment.BaseBindingFragment

@Route(path = "/servicecenter/entrance/GuidePageFragment")
@AndroidEntryPoint
class GuidePageFragment : BaseBindingFragment<CsFragmentGuidePageBinding>() {

    @JvmField
    @Autowired(name = "guidePageBean")
    var mGuidePageBean: ReloadingBean? = null

    override fun onInvisible() {
        mBinding.videoPlayer.pause()
    }

    /**配置播放器，播放素材，非视频素材时设置封面*/
    override fun initViews() {
        mBinding.videoPlayer.run {
            // The player wrapper is attached before the render, mute and loop settings and
            // playVideo are applied.
            setTXVodPlayer(TXVodPlayerWrapper(requireContext()))
            setRenderMode(true)
            setMute(true)
            setLoop(true)

            //播放视频
            playVideo(mGuidePageBean?.materialUrl, false)

            //设置默认封面
            if (!mGuidePageBean!!.isVideo) {
                // For non-video material, the same materialUrl also serves as the thumbnail image.
                setThumb(mGuidePageBean?.materialUrl)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released when the view is torn down.
        mBinding.videoPlayer.release()
    }

    override fun onVisible() {
        mBinding.videoPlayer.resume()
    }
}
