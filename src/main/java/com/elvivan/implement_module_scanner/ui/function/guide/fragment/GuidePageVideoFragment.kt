/*
 * Shows one page of a scan guide: a muted, looping video with a title image, both taken from a
 * GuidePageBean. setEntity must store the bean before initViews runs, because initViews reads it
 * to set up the player and to label the next button. On the last page, the button pulses and the
 * extra button is hidden. Clicks call the host ScanGuideActivity to advance or finish the guide.
 */
package com.elvivan.implement_module_scanner.ui.function.guide.fragment

import adapter.MultipleFragmentImpl
import aspect.annotation.ClickTrace
import app.core.ext.getFragmentString
import app.core.ext.loadImage
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.FragmentGuidePageVideoBinding
import com.elvivan.implement_module_scanner.ui.function.guide.ScanGuideActivity
import com.elvivan.lib_common_new.widget.video.TXVodPlayerWrapper
import com.elvivan.module.bean.GuidePageBean
import me.charity.core.base.fragment.BaseBindingFragment
import ui.extensions.pulseLong

class GuidePageVideoFragment : BaseBindingFragment<FragmentGuidePageVideoBinding>(), MultipleFragmentImpl<GuidePageBean> {

    var pageIndex = 0
    var pageBean: GuidePageBean? = null
    var isLastPage = false

    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.pause() // 暂停视频播放
    }

    /**
     * Must be called before initViews; otherwise pageBean is still null and the player gets a null
     * cover and file.
     */
    override fun setEntity(bean: GuidePageBean) {
        this.pageBean = bean
        this.isLastPage = bean.isLastPage
        this.pageIndex = bean.index
    }

    override fun onInvisible() {
        super.onInvisible()
        // 回到开头并继续播放
        mBinding.videoPlayer.getTXVodPlayerWrapper()?.seekTo(0)
        mBinding.videoPlayer.resume()
    }

    override fun initViews() {
        ImmersionBar.setStatusBarView(this, mBinding.tvNone)
        mBinding.videoPlayer.apply {
            setTXVodPlayer(TXVodPlayerWrapper(requireContext()))
            setMute(true)
            setRenderMode(1)
            setLoop(true)
            resetBackground()
            setThumb(pageBean?.cover)
            startVideo(pageBean?.file)
            getTXVodPlayerWrapper()?.seekTo(0)
            resume()
        }

        mBinding.guideTitleImage.loadImage(pageBean?.show_image)

        // The last page changes the button label, hides the extra button and pulses the next
        // button.
        if (isLastPage) {
            mBinding.nextStep.text = getFragmentString(R.string.use_immediately)
            mBinding.experlenceImmediately.visibility = View.GONE
            mBinding.run {
                // post runs the pulse from the main thread's queue after this setup has returned.
                nextStep.post {
                    nextStep.pulseLong()
                }
            }
        } else {
            mBinding.nextStep.text = getFragmentString(R.string.next_page)
        }
    }

    @ClickTrace
    override fun onClick(v: View) {
        // The cast assumes the host is a ScanGuideActivity; any other host throws
        // ClassCastException here.
        when (v.id) {
            R.id.next_step -> {
                (requireActivity() as ScanGuideActivity).advancePage()
            }

            R.id.skip_guide, R.id.experlence_immediately -> {
                (requireActivity() as ScanGuideActivity).finishGuide()
            }
        }
    }

    override fun onDestroy() {
        mBinding.videoPlayer.release()
        super.onDestroy()
    }

    /**
     * The buttons get their listeners here rather than in initViews, so they respond only after
     * this callback has run.
     */
    override fun onFirstVisible() {
        setOnClickListeners(mBinding.skipGuide,mBinding.nextStep,mBinding.experlenceImmediately)
    }
}
