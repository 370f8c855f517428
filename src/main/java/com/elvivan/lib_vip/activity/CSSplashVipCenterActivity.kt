/*
 * Shows a VIP splash page with a looping background video, an image, a text body and a styled pay
 * button, all filled from four route extras. The four fields must be injected before initView
 * runs, because initView reads them to start the video and load content. The overridden accessors
 * hand the binding's widgets to the base class, and initView styles the pay and price views before
 * calling the base initView. The video follows the activity lifecycle: it pauses in onPause,
 * resumes in onResume and is released in onDestroy.
 */
package com.elvivan.lib_vip.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.lib_common_new.widget.video.TXVodPlayerWrapper
import com.elvivan.lib_vip.databinding.CsVipActivitySplashVipPageBinding
import com.elvivan.lib_vip_res.R
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.drawable.DrawableCreator
import dagger.hilt.android.AndroidEntryPoint
import app.core.ext.getContextColor
import app.core.ext.getContextDimension
import app.core.ext.loadImage
import app.vip.callback.VipIconCallbacks
import app.channel.RxHttpHeader
import presenter.VipPresenter

@AndroidEntryPoint
@Route(path = "/vip/SplashVipCenterActivity")
class CSSplashVipCenterActivity :
    Hilt_CSSplashVipCenterActivity<CsVipActivitySplashVipPageBinding, // 绑定布局文件
            VipIconCallbacks.VipIconListener,//监听类
            VipPresenter
            >(), VipIconCallbacks.VipIconListener {

    // Video source from the route; it stays empty when the launch omits it, and initView passes it
    // straight to startVideo.
    @JvmField
    @Autowired(name = "video_url")
    var mVideoUrl: String = ""

    // Thumbnail shown by the video view, read once in initView.
    @JvmField
    @Autowired(name = "video_cover")
    var mVideoCover: String = ""

    // Image URL loaded into the image view in initView.
    @JvmField
    @Autowired(name = "vip_image")
    var mDesImage: String = ""

    // Body text set on tvContent in initView.
    @JvmField
    @Autowired(name = "vip_content")
    var mContent: String = ""

    // Retry handling is given the whole content layout, not a single button.
    override fun retryView(): View? {
        return mBinding.contentLayout
    }

    override fun tagsView(): AppCompatTextView? {
        return mBinding.tvPrice
    }

    override fun orderButton(): AppCompatTextView? {
        return mBinding.tvPay
    }

    override fun closeButton(): View? {
        return mBinding.close
    }

    // The base class receives tvTitle as its agreement text and the cover view as its agree
    // checkbox.
    override fun agreementText(): AppCompatTextView? {
        return mBinding.tvTitle
    }

    override fun agreeCheckBox(): View? {
        return mBinding.cover
    }

    // defaultStyle is true only when the header's productId equals this exact id, and every colour
    // below switches on it between the cs_default_ palette and the splash_vip_ palette.
    override fun initView() {
        //是否使用默认风格
        val defaultStyle = RxHttpHeader.productId == "1006001"

        //视频设置
        mBinding.videoView.apply {
            // Sets up a looping player with mVideoCover as thumbnail and then starts mVideoUrl;
            // the same view is paused, resumed and released by the lifecycle overrides below.
            setTXVodPlayer(TXVodPlayerWrapper(this@CSSplashVipCenterActivity))
            setLoop(true)
            setRenderMode(true)
            setThumb(mVideoCover)
            startVideo(mVideoUrl)
        }


        //设置配图
        mBinding.image.loadImage(mDesImage)

        //设置内容
        mBinding.tvContent.setText(mContent)
        // The pay button gets a gradient at angle 0 with dp_22 rounded corners, running between
        // the start and end colours of whichever palette defaultStyle picked.
        val startPayDrawable =
            DrawableCreator.Builder()
                .setCornersRadius(getContextDimension(me.charity.core.R.dimen.dp_22))
                .setGradientAngle(0)
                .setGradientColor(
                    getContextColor(
                        if (defaultStyle)
                            R.color.cs_default_splash_vip_start_pay_start_color
                        else R.color.splash_vip_start_pay_start_color
                    ),
                    getContextColor(
                        if (defaultStyle)
                            R.color.cs_default_splash_vip_start_pay_end_color
                        else R.color.splash_vip_start_pay_end_color
                    ),
                )
                .build()
        mBinding.tvPay.background = startPayDrawable
        mBinding.tvPay.setTextColor(
            getContextColor(
                if (defaultStyle) R.color.cs_default_splash_vip_start_pay_text_color
                else R.color.splash_vip_start_pay_text_color
            )
        )
        mBinding.tvPrice.setTextColor(
            getContextColor(
                if (defaultStyle) R.color.cs_default_splash_vip_show_price_color
                else R.color.splash_vip_show_price_color
            )
        )
        super.initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.videoView.release()
    }

    override fun onPause() {
        super.onPause()
        // Playback stops while the page is not in the foreground and picks up again in onResume.
        mBinding.videoView.pause()

    }

    override fun onResume() {
        super.onResume()
        // Light status bar font is set again on every resume, before playback resumes.
        ImmersionBar.with(this, false).statusBarDarkFont(false)
            .init()
        mBinding.videoView.resume()
    }



}
