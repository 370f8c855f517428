/*
 * Shows a membership purchase screen: it restyles the payment options and agreement checkbox, runs
 * a vertical text carousel, a horizontal auto-scrolling image strip and an optional looping cover
 * video, and pulses the start-pay area. initData asks the presenter for video info, carousel texts
 * and carousel images, and the listener callbacks in this class push those results into views
 * taken from the binding. carouselBanner is created in initView and must exist before
 * onCarouselTextLoaded runs. The video, the pulse animator and the image polling are paused,
 * resumed or stopped in step with the activity lifecycle.
 */
package com.elvivan.lib_vip.activity

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.vip.callback.HomeworkCallbacks
import app.channel.RxHttpHeader
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.widget.video.TXVodPlayerWrapper
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.adapter.CarouselTextBannerAdapter
import com.elvivan.lib_vip.adapter.VIPRotationImageAdapter
import com.elvivan.lib_vip.bean.CarouselTextBean
import com.elvivan.lib_vip.bean.CarouselTextImageBean
import com.elvivan.lib_vip.databinding.CsActivityVipCenterBinding
import com.noober.background.drawable.DrawableCreator
import com.zhpan.bannerview.BannerViewPager
import app.imageloader.SwitchConfigManager
import dagger.hilt.android.AndroidEntryPoint
import ui.effects.startPulse
import app.core.ext.getContextColor
import app.core.ext.getContextDimension
import app.core.ext.getViewColor
import app.core.ext.getViewDimensionPixelSize
import app.core.ext.loadImage
import me.charity.core.frame.decoration.SpacesItemDecoration
import presenter.CarouselPresenter

/**
 * Registered as a router destination at the given path; the activity also implements the carousel
 * listener interface, so it is the object that receives the carousel and video callbacks.
 */
@AndroidEntryPoint
@Route(path = "/vip/VipCenterActivity")
class CSVIPCenterActivity : Hilt_CSVIPCenterActivity<CsActivityVipCenterBinding, HomeworkCallbacks.CarouselListener, CarouselPresenter>(),HomeworkCallbacks.CarouselListener {
    /**
     * Each of these overrides answers the base class with a view from the binding, so renaming a
     * layout id means updating the matching getter.
     */
    override fun getRecyclerView(): RecyclerView? = mBinding.recyclerView

    override fun getPayBar(): View? = mBinding.pageFinish

    override fun getRecordAvatarView(): AppCompatImageView? = mBinding.recordAvatar

    override fun getRecordUserText(): TextView? = mBinding.recordUserText

    override fun getDoctrineView(): TextView? = mBinding.doctrineText

    override fun getSubscribeView(): View? = mBinding.paymentAgreementDesc

    /**
     * Unlike the overrides around it, this is a plain public property that reads the binding on
     * every access.
     */
    val startPayView: View?
        get() = mBinding.startPayButton

    override fun getGoodsIconView(): AppCompatImageView? = mBinding.goodsIcon

    override fun getRecordTitleText(): TextView? = mBinding.carouselIndex

    override fun getAgreementRow(): View? = mBinding.extraAction

    override fun getAliPayBlock(): View? = mBinding.payBlockSecond

    override fun getHuaweiPayView(): View? = mBinding.payBlockFirst

    override fun getWechatPayView(): View? = mBinding.wechatPayLayout

    override fun getAgreementCheckBox(): View? = mBinding.agreementCheck

    override fun getAgreementTextView(): TextView? = mBinding.tipsText

    // 轮播文案 Banner
    lateinit var carouselBanner: BannerViewPager<CarouselTextBean>

    /**
     * Takes the activity explicitly and stores the AnimatorSet returned by startPulse on
     * startPayLayout, so that onDestroy can cancel it later.
     */
    private fun createStartPayAnimator(activity: CSVIPCenterActivity) {
        activity.startPayAnimator = activity.mBinding.startPayLayout.startPulse()
    }

    /**
     * Stays null until the posted createStartPayAnimator runs; onDestroy cancels it with a safe
     * call, so destroying before then simply skips the cancel.
     */
    var startPayAnimator:AnimatorSet? = null

    /**
     * Picks one of two resource sets for the backgrounds, icons, text colours and checkbox states
     * on the page, using a single flag computed from the product id. Each drawable gets explicit
     * bounds because setCompoundDrawablesRelative draws with the bounds already on the drawable,
     * unlike the WithIntrinsicBounds variant; left at zero size, the icon would not show.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun applyPaymentStyles() {
        // This one comparison decides the whole style: any product id other than this literal,
        // including an empty one, gets the non-default resources.
        val isDefaultStyle = RxHttpHeader.productId == "1006001"
        mBinding.pageContent.setBackgroundResource(
            if (isDefaultStyle) com.elvivan.lib_vip_res.R.color.cs_default_vip_page_bg_color else com.elvivan.lib_vip_res.R.color.vip_page_bg_color
        )
        mBinding.bottomContent.setBackgroundResource(
            if (isDefaultStyle) com.elvivan.lib_vip_res.R.color.cs_default_vip_page_bg_color else com.elvivan.lib_vip_res.R.color.vip_page_bg_color
        )
        val vipIcAliPayBlackCircle = resources.getDrawable(
            if (isDefaultStyle) com.elvivan.lib_vip_res.R.mipmap.cs_default_vip_ic_ali_pay_black_circle else com.elvivan.lib_vip_res.R.mipmap.cs_vip_ic_ali_pay_black_circle,
            null
        )
        vipIcAliPayBlackCircle.setBounds(
            0,
            0,
            vipIcAliPayBlackCircle.intrinsicWidth,
            vipIcAliPayBlackCircle.intrinsicHeight
        )
        mBinding.aliPayText.setCompoundDrawablesRelative(vipIcAliPayBlackCircle, null, null, null)
        mBinding.aliPayText.setTextColor(resources.getColorStateList(if (isDefaultStyle) com.elvivan.lib_vip.R.color.cs_default_vip_text_color_select else com.elvivan.lib_vip.R.color.cs_vip_text_color_select, null))
        val vipIcPayTypeChecked =
            resources.getDrawable(if (isDefaultStyle) com.elvivan.lib_vip_res.R.mipmap.cs_default_vip_ic_pay_type_checked else com.elvivan.lib_vip_res.R.mipmap.cs_vip_ic_pay_type_checked, null)
        val vipIcPayTypeCheck =
            resources.getDrawable(if (isDefaultStyle) com.elvivan.lib_vip_res.R.mipmap.cs_default_vip_ic_pay_type_check else com.elvivan.lib_vip_res.R.mipmap.cs_vip_ic_pay_type_check, null)
         // Builds a state drawable that shows the checked icon when the view is selected and the
         // unchecked icon otherwise, so the toggle's look follows setSelected on aliPayCheck
         // rather than any click handling here.
         mBinding.aliPayCheck.background = DrawableCreator.Builder()
            .setSelectedDrawable(vipIcPayTypeChecked.apply {
                this.setBounds(
                    0,
                    0,
                    this.intrinsicWidth,
                    this.intrinsicHeight
                )
            }).setUnSelectedDrawable(vipIcPayTypeCheck.apply {
                this.setBounds(
                    0,
                    0,
                    this.intrinsicWidth,
                    this.intrinsicHeight
                )
            }).build()
        // Gives the block a solid fill, coloured per style, with corners rounded by the dp_8
        // dimension; the second block below repeats this shape with the WeChat icon.
        mBinding.payBlockFirst.background = DrawableCreator.Builder()
            .setSolidColor(
                getContextColor(
                    if (isDefaultStyle) com.elvivan.lib_vip_res.R.color.cs_default_vip_page_wechat_single_bg_color else com.elvivan.lib_vip_res.R.color.vip_page_wechat_single_bg_color
                )
            ).setCornersRadius(getContextDimension(me.charity.core.R.dimen.dp_8)).build()
        mBinding.payBlockFirstIcon.setImageResource(if (isDefaultStyle) com.elvivan.lib_vip_res.R.mipmap.cs_default_vip_ic_ali_pay_black_circle else com.elvivan.lib_vip_res.R.mipmap.cs_vip_ic_ali_pay_black_circle)
        mBinding.payBlockFirstText.setTextColor(
            getContextColor(if (isDefaultStyle) com.elvivan.lib_vip_res.R.color.cs_default_vip_page_wechat_single_text_color else com.elvivan.lib_vip_res.R.color.vip_page_wechat_single_text_color))
        // Puts the checked mark at the end side of the text; only the third slot is non-null, so
        // the start, top and bottom slots stay empty.
        mBinding.payBlockFirstText.setCompoundDrawablesRelative(null, null, resources.getDrawable(
            if (isDefaultStyle) com.elvivan.lib_vip_res.R.mipmap.cs_default_vip_ic_pay_type_checked else com.elvivan.lib_vip_res.R.mipmap.cs_vip_ic_pay_type_checked, null).apply {
            this.setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
        }, null)

        val vipIcWxPayBlackCircle = resources.getDrawable(
            if (isDefaultStyle) com.elvivan.lib_vip_res.R.mipmap.cs_default_vip_ic_wx_pay_black_circle else com.elvivan.lib_vip_res.R.mipmap.cs_vip_ic_wx_pay_black_circle,
            null
        )
        vipIcWxPayBlackCircle.setBounds(
            0,
            0,
            vipIcWxPayBlackCircle.intrinsicWidth,
            vipIcWxPayBlackCircle.intrinsicHeight
        )
        mBinding.wechatPayText.setCompoundDrawablesRelative(vipIcWxPayBlackCircle, null, null, null)
        mBinding.wechatPayText.setTextColor(resources.getColorStateList(if (isDefaultStyle) com.elvivan.lib_vip.R.color.cs_default_vip_text_color_select else com.elvivan.lib_vip.R.color.cs_vip_text_color_select, null))
        val wechatPayTypeChecked =
            resources.getDrawable(if (isDefaultStyle) com.elvivan.lib_vip_res.R.mipmap.cs_default_vip_ic_pay_type_checked else com.elvivan.lib_vip_res.R.mipmap.cs_vip_ic_pay_type_checked, null)
        val wechatPayTypeCheck =
            resources.getDrawable(if (isDefaultStyle) com.elvivan.lib_vip_res.R.mipmap.cs_default_vip_ic_pay_type_check else com.elvivan.lib_vip_res.R.mipmap.cs_vip_ic_pay_type_check, null)
        mBinding.wechatPayCheck.background = DrawableCreator.Builder()
            .setSelectedDrawable(wechatPayTypeChecked.apply {
                this.setBounds(
                    0,
                    0,
                    this.intrinsicWidth,
                    this.intrinsicHeight
                )
            })
            .setUnSelectedDrawable(wechatPayTypeCheck.apply {
                this.setBounds(
                    0,
                    0,
                    this.intrinsicWidth,
                    this.intrinsicHeight
                )
            })
            .build()
        mBinding.payBlockSecond.background = DrawableCreator.Builder()
            .setSolidColor(
                getContextColor(
                    if (isDefaultStyle) com.elvivan.lib_vip_res.R.color.cs_default_vip_page_wechat_single_bg_color else com.elvivan.lib_vip_res.R.color.vip_page_wechat_single_bg_color
                )
            )
            .setCornersRadius(getContextDimension(me.charity.core.R.dimen.dp_8))
            .build()
        mBinding.payBlockSecondIcon.setImageResource(if (isDefaultStyle) com.elvivan.lib_vip_res.R.mipmap.cs_default_vip_ic_wx_pay_black_circle else com.elvivan.lib_vip_res.R.mipmap.cs_vip_ic_wx_pay_black_circle)
        mBinding.payBlockSecondText.setTextColor(
            getContextColor(if (isDefaultStyle) com.elvivan.lib_vip_res.R.color.cs_default_vip_page_wechat_single_text_color else com.elvivan.lib_vip_res.R.color.vip_page_wechat_single_text_color))
        mBinding.payBlockSecondText.setCompoundDrawablesRelative(null, null, resources.getDrawable(
            if (isDefaultStyle) com.elvivan.lib_vip_res.R.mipmap.cs_default_vip_ic_pay_type_checked else com.elvivan.lib_vip_res.R.mipmap.cs_vip_ic_pay_type_checked, null).apply {
            this.setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
        }, null)

        // 剩余文字颜色统一
        mBinding.colonFirst.setTextColor(
            getContextColor(if (isDefaultStyle) com.elvivan.lib_vip_res.R.color.cs_default_maohao_color else com.elvivan.lib_vip_res.R.color.maohao_color)
        )
        mBinding.colonSecond.setTextColor(
            getContextColor(if (isDefaultStyle) com.elvivan.lib_vip_res.R.color.cs_default_maohao_color else com.elvivan.lib_vip_res.R.color.maohao_color)
        )
        // 支付协议
        mBinding.paymentAgreementDesc.loadImage(
            if (isDefaultStyle) com.elvivan.lib_vip_res.R.mipmap.cs_default_vip_ic_payment_agreement_desc else com.elvivan.lib_vip_res.R.mipmap.cs_vip_ic_payment_agreement_desc
        )
        val vipIcWhiteAgreementChecked =
            resources.getDrawable(if (isDefaultStyle) com.elvivan.lib_vip_res.R.mipmap.cs_default_vip_ic_white_agreement_checked else com.elvivan.lib_vip_res.R.mipmap.cs_vip_ic_white_agreement_checked, null)
        val vipIcWhiteAgreementNormal =
            resources.getDrawable(if (isDefaultStyle) com.elvivan.lib_vip_res.R.mipmap.cs_default_vip_ic_white_agreement_normal else com.elvivan.lib_vip_res.R.mipmap.cs_vip_ic_white_agreement_normal, null)
         // The agreement checkbox uses the same selected and unselected switching as the payment
         // checks, but with the white agreement icons.
         mBinding.agreementCheck.background = DrawableCreator.Builder()
            .setSelectedDrawable(vipIcWhiteAgreementChecked.apply {
                this.setBounds(
                    0,
                    0,
                    this.intrinsicWidth,
                    this.intrinsicHeight
                )
            })
            .setUnSelectedDrawable(vipIcWhiteAgreementNormal.apply {
                this.setBounds(
                    0,
                    0,
                    this.intrinsicWidth,
                    this.intrinsicHeight
                )
            })
            .build()
    }

    /**
     * Calls super first so the base setup runs before the styles are applied, then configures the
     * close button, the video view and the text banner. The pulse animation is posted rather than
     * started inline.
     */
    override fun initView() {
        super.initView()
        applyPaymentStyles()
        var productId = RxHttpHeader.productId
        val defaultProductId = "1009001"
        val isDefaultProduct = productId == defaultProductId

        mBinding.pageFinish.loadImage(R.mipmap.cs_ic_black_x_close)
        mBinding.videoView.run {
            setbgColor(getViewColor(if (isDefaultProduct) com.elvivan.lib_vip_res.R.color.vip_page_video_bg_color else com.elvivan.lib_vip_res.R.color.vip_page_video_bg_color))
            // FIT_XY stretches the cover thumbnail to the view's full size and ignores its aspect
            // ratio.
            setThumbImageStyle(
                ImageView.ScaleType.FIT_XY
            )
        }

            //  轮播文案初始化（BannerViewPager）
            this.carouselBanner = mBinding.root.findViewById<View>(R.id.carousel_text_banner).let {
                (it as BannerViewPager<CarouselTextBean>).apply {
                    // The vertical orientation makes each caption scroll up into place.
                    setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                    setAutoPlay(true)
                    // Each slide change animates for 1000 ms. The pause between slides comes from
                    // the remote switch, so a stored 5000 gives 5000 ms while a stored 0 falls
                    // back to 3000 ms.
                    setScrollDuration(1000)
                    //  没有值的话，默认3000
                    setInterval(
                        if (SwitchConfigManager.vipCenterTipBannerInterval == 0) 3000 else SwitchConfigManager.vipCenterTipBannerInterval,
                    )
                    setIndicatorVisible(false)
                    setPageStyle(8)
                    // Passes 0 and the dp_25 dimension converted to pixels, read from the banner
                    // view itself.
                    setRevealWidth(0, it.getViewDimensionPixelSize(me.charity.core.R.dimen.dp_25))
                    // The banner receives the activity lifecycle, and create() is called only
                    // after every setting above so that they are all in place when the banner is
                    // built.
                    setLifecycleRegistry(lifecycle)
                    setAdapter(CarouselTextBannerAdapter())
                    create()
                }
            }

            // 开始支付区域脉冲动画
            mBinding.doctrineText.post { createStartPayAnimator(this) }
        }

    /**
     * Releases the video player, cancels the pulse if it was ever created and stops the image
     * strip polling; stopAutoPoll runs even if onCarouselImagesLoaded never started it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.videoView.release()
        startPayAnimator?.cancel()
        mBinding.rotationImageList.stopAutoPoll()
    }

    /**
     * Pauses playback when the screen leaves the foreground; onResume resumes it.
     */
    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    /**
     * The status bar setup is reapplied on every resume with light, non-dark status bar icons, and
     * only then does playback continue.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar
            .with(this, false)
            .apply { statusBarDarkFont(false) }
            .init()
        mBinding.videoView.resume()
    }

    /**
     * mBinding is used right after super.onCreate, so the binding is expected to be ready by then;
     * ImmersionBar.setTitleBar adjusts the title bar for the immersive status bar.
     */
    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.setTitleBar(
            this, mBinding.titleBar
        )
    }

    /**
     * 同步轮播文案到 Banner
     */
    override fun onCarouselTextLoaded(carouselTextBeanList: List<CarouselTextBean>) {
        // An empty list keeps whatever captions the banner already shows.
        if (carouselTextBeanList.isEmpty()) return
        // refreshData replaces the banner's pages. carouselBanner must already have been set in
        // initView, or the lateinit access throws.
        this.carouselBanner.refreshData(carouselTextBeanList)
    }

    /**
     * 初始化轮播图（VIP 图片轮播）
     */
    override fun onCarouselImagesLoaded(carouselTextImageBeanList: List<CarouselTextImageBean>) {
        // An empty list leaves the strip untouched, so no adapter is set and polling is not
        // started.
        if (carouselTextImageBeanList.isEmpty()) return
        mBinding.rotationImageList.run {
            // A horizontal, non-reversed layout, with transparent gaps taken from the dp_8
            // dimensions between images.
            this.setLayoutManager(
                LinearLayoutManager(
                    this@CSVIPCenterActivity,
                    RecyclerView.HORIZONTAL,
                    false,
                ),
            )
            this.addItemDecoration(
                SpacesItemDecoration(this@CSVIPCenterActivity, 0).apply {
                    setParam(
                        me.charity.core.R.color.transparent,me.charity.core.R.dimen.dp_8, me.charity.core.R.dimen.dp_8, me.charity.core.R.dimen.dp_8
                    )
                },
            )
            // The adapter gets a new mutable copy of the list, so later changes to the caller's
            // list do not reach it.
            this.setAdapter(
                VIPRotationImageAdapter(
                    carouselTextImageBeanList.toMutableList(),
                ),
            )
            // Auto-scrolling starts only after the layout manager, the spacing and the adapter are
            // all in place.
            this.startAutoPoll()
        }
    }

    /**
     * 绑定视频到 VideoView
     */
    override fun onReloadingInfo(bean: ReloadingBean?) {
        // A null bean does nothing and leaves the previous thumbnail and any playback as they are.
        bean?.run {
            mBinding.videoView.let {
                // The cover image is set whether or not video is enabled, so with video switched
                // off the page shows only the still thumbnail.
                it.setThumb(this.coverImage)
                if (SwitchConfigManager.isVideoEnabled()) {
                    // A fresh player wrapper is created on each call, and looping and render mode
                    // are set before startVideo plays materialUrl.
                    it.setTXVodPlayer(TXVodPlayerWrapper(this@CSVIPCenterActivity))
                    it.setLoop(true)
                    it.setRenderMode(true)
                    it.startVideo(this.materialUrl)
                }
            }
        }
    }

    /**
     * After the base data loading, this makes three presenter requests, for video info, carousel
     * texts and carousel images; the listener callbacks above consume their results.
     */
    override fun initData() {
        super.initData()
        mPresenter.loadReloadingInfo()
        mPresenter.loadCarouselTexts()
        mPresenter.loadCarouselImages()
    }
}
