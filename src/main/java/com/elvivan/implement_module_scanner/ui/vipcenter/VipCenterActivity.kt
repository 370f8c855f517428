/*
 * Shows a membership purchase screen with a looping promo video or cover image, a horizontal
 * auto-scrolling image carousel, a package list and a payment agreement area. Its many getter
 * overrides hand the pay buttons and agreement views to the presenter-driven base activity.
 * onCreate first tags cold-start orders from the routed bean, then styles the status bar and calls
 * initViews, which either asks the presenter for data or, when config is already cached in
 * ScanSettings, builds the video and carousel at once. Video playback follows the lifecycle, and
 * leaving the page may first show a coupon retain popup.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.MyXPopupUtils
import app.animation.ScanSettings
import app.brivetec.LogHelper
import app.brivetec.SalesDataStore
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityVipCenterScanBinding
import com.elvivan.implement_module_scanner.ui.vipcenter.adapter.LoveVipAdapter
import com.elvivan.implement_module_scanner.ui.vipcenter.adapter.VIPRotationLeoAdapter
import com.elvivan.implement_module_scanner.ui.vipcenter.dialog.PaymentAgreementXPopup
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.widget.video.TXVodPlayerWrapper
import com.elvivan.lib_vip.adapter.BasePackageAdapter
import app.coupon.CouponPopManager
import dagger.hilt.android.AndroidEntryPoint
import ads.event.AdEvent
import events.EventReporter
import app.core.ext.getContextColor
import app.core.ext.loadImage
import androidx.core.view.isVisible
import ui.extensions.pulseLong
import me.charity.core.frame.decoration.SpacesItemDecoration

@AndroidEntryPoint
@Route(path = "/scanner/activity/VipCenterActivity")
class VipCenterActivity :
    Hilt_VipCenterActivity<ActivityVipCenterScanBinding, VipCenterContract.VipCenterView, VipCenterPresenter>(),
    VipCenterContract.VipCenterView {
    companion object {
        const val resultListener = "Share"
        const val shareFlag = "Share"
        const val initShakeFlagValueExtra = "Share"
        const val initShakeOpenExtra = "Share"
        const val needCropImageExtra = "orderFrom"
        const val needPreciseExtra = "Share"
        const val TAG = "Share"
    }

    @JvmField
    @Autowired(name = "data")
    var mBean: ReloadingBean? = null

    override fun getRecyclerView(): RecyclerView? = mBinding.packageRecyclerView

    override fun getAgreementDescHighlightColor(): Int = getContextColor(R.color.lianhe_color)

    /**
     * Also runs from onViewReady, so it reads ScanSettings at call time and picks up config that
     * arrived after initViews.
     */
    fun setupVideoAndRotation() {
        mBinding.apply {
            LogUtils.d(
                "看看当前vip数据",
                ScanSettings.vipCoverImage,
                ScanSettings.vipVideoUrl,
                ScanSettings.vipVideoUrlLianhe
            )
            videoPlayer.setThumbImageStyle(ImageView.ScaleType.CENTER_CROP)

            // A fresh player wrapper is attached on each call before any playback starts.
            videoPlayer.setTXVodPlayer(
                TXVodPlayerWrapper(videoPlayer.context)
            )
            videoPlayer.setLoop(true)
            // The visibility of imgLianhe chooses between the Lianhe cover and video settings and
            // the default ones.
            if (imgLianhe.isVisible) {
                videoPlayer.setThumb(ScanSettings.vipCoverImageLianhe)
                // A URL plays as video only if it is non-empty and ends with ".mp4", for example
                // "promo.mp4". A value like "promo.png" is loaded as an image into imgVipCover
                // instead.
                if (ScanSettings.vipVideoUrlLianhe.isNotEmpty() &&
                    ScanSettings.vipVideoUrlLianhe.endsWith(".mp4")
                ) {
                    videoPlayer.play(ScanSettings.vipVideoUrlLianhe)
                } else {
                    imgVipCover.loadImage(ScanSettings.vipVideoUrlLianhe)
                }
            } else {
                videoPlayer.setThumb(ScanSettings.vipCoverImage)
                if (ScanSettings.vipVideoUrl.isNotEmpty() &&
                    ScanSettings.vipVideoUrl.endsWith(".mp4")
                ) {
                    videoPlayer.play(ScanSettings.vipVideoUrl)
                } else {
                    imgVipCover.loadImage(ScanSettings.vipVideoUrl)
                }
            }

            // Splitting "a,b,c" gives three carousel items, while an empty setting gives a single
            // empty item.
            val items = ScanSettings.vipQyImages.split(",").toMutableList()
            carouselImageRecyclerView.apply {
                // 设置布局管理器
                layoutManager =
                    LinearLayoutManager(this@VipCenterActivity, RecyclerView.HORIZONTAL, false)
                addItemDecoration(SpacesItemDecoration(this@VipCenterActivity, 0).apply {
                    setParam(
                        me.charity.core.R.color.transparent,
                        me.charity.core.R.dimen.dp_8,
                        me.charity.core.R.dimen.dp_8,
                        me.charity.core.R.dimen.dp_8
                    )
                })
                // 设置数据适配器
                adapter = VIPRotationLeoAdapter(items)
                // 开启轮播
                startAutoPoll()
            }
        }
    }

    override fun getPayBar(): View? = mBinding.viewWhiteCover

    override fun getSubscribeView(): View? = mBinding.paymentAgreementDesc

    override fun getAliPayBlock(): View? = mBinding.aliPayLayout

    override fun getHuaweiPayView(): View? = null

    override fun getAliPayView(): View? = mBinding.aliPayView

    override fun getWechatPayView(): View? = mBinding.wxPayView

    override fun getHandlerText(): TextView? = mBinding.paymentAgreementPlaceHolder

    override fun getDoctrineView(): TextView? = mBinding.startPay

    override fun getAgreementTextView(): TextView? = mBinding.paymentAgreement

    override fun getRecordUserText(): TextView? = mBinding.focusUserName

    override fun getGoodsIconView(): AppCompatImageView? = mBinding.imgLianhe

    override fun getAgreementCheckBox(): View? = mBinding.paymentAgreementCheckbox

    override fun getRecordBanner(): View? = mBinding.focusRecordLayout

    override fun getRecordAvatarView(): AppCompatImageView? = mBinding.focusUserAvatar

    override fun getAgreementRow(): View? = mBinding.viewCheckExpand

    /**
     * Masking with 0xFFFFFF drops the alpha byte, so 0xFF3366CC is formatted as "#3366CC".
     */
    override fun getAgreementColorString(): String? {
        val colorInt = ContextCompat.getColor(this, com.elvivan.module.res.R.color.agreement_new_color)
        // 格式化为 #RRGGBB 字符串
        return String.format("#%06X", 0xFFFFFF and colorInt)
    }

    /**
     * Same masking as the agreement highlight color, applied to the normal agreement color.
     */
    override fun getAgreementNormalColorString(): String? {
        val colorInt = ContextCompat.getColor(this, com.elvivan.module.res.R.color.agreement_normal_color)
        // 格式化为 #RRGGBB 字符串
        return String.format("#%06X", 0xFFFFFF and colorInt)
    }

    /**
     * The adapter is created lazily because it reads mBinding.imgLianhe, which is only usable once
     * the binding exists.
     */
    val screenPreviewBackColorExtra: Lazy<LoveVipAdapter> = lazy {
        LoveVipAdapter().apply {
            overlayView = mBinding.imgLianhe
        }
    }

    val loveVipAdapter: LoveVipAdapter get() = screenPreviewBackColorExtra.value

    /**
     * Gives the base activity the same adapter instance that loveVipAdapter returns.
     */
    override fun createPackageAdapter(): BasePackageAdapter<*>? = loveVipAdapter

    override fun initData() {
        super.initData()
    }

    /**
     * 是否是冷启动打开
     */
    fun checkColdStartup() {
        // For a route path like "/x?Coldstartup=1", mOrderFrom becomes "Coldstartup". If the bean,
        // the path or the parameter is missing, or the value is anything other than "1",
        // mOrderFrom is left unchanged.
        if (mBean?.routePath?.toUri()?.getQueryParameter("Coldstartup") == "1") {
            mOrderFrom = "Coldstartup"
        }
    }

    override fun showAgreementPopup() {
        // 上报打开协议弹窗事件
        EventReporter.reportEvent(this, "vipcenter.order.pop-up.1")
        // The popup is built once, but its ruleBean is reassigned on every show, so it always
        // reflects the package currently selected.
        paymentAgreementPopup.apply {
            ruleBean = selectedRule
            MyXPopupUtils.showPopup(this@VipCenterActivity, this)
        }
    }

    override fun onViewReady() {
        setupVideoAndRotation()
    }

    /**
     * 协议弹窗（懒加载）
     */
    val titleTextSizeExtra: Lazy<PaymentAgreementXPopup> = lazy {
        // Its next-step listener calls autoSelectAgreement, so confirming in the popup leads back
        // to the screen's agreement selection.
        PaymentAgreementXPopup(this).apply {
            setOnStartNextStepClickListener {
                autoSelectAgreement()
            }
        }
    }

    val paymentAgreementPopup: PaymentAgreementXPopup get() = titleTextSizeExtra.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so mOrderFrom is already set when the base setup runs.
        checkColdStartup()
        super.onCreate(savedInstanceState)
        // Dark status bar icons suit the light header, and titleBar keeps titleLayout clear of the
        // status bar.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mBinding.titleLayout)
            init()
        }
        initViews()
    }

    /**
     * 初始化视图
     */
    fun initViews() {
        mBinding.apply {
            packageRecyclerView.addItemDecoration(SpacesItemDecoration(this@VipCenterActivity, 0).apply {
                setParam(
                    me.charity.core.R.color.transparent,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_14,
                    me.charity.core.R.dimen.dp_14
                )
            })
            // Posting delays the pulse animation until startPay has been attached and laid out.
            startPay.post {
                startPay.pulseLong()
            }

            // 缓存存在则不再拉取
            if (SalesDataStore.retainInfoFirst == null) {
                mPresenter.loadRetainInfo()
                mPresenter.loadVipPackages()
            }

            // An empty image list is taken to mean the VIP config has not been loaded yet.
            if (ScanSettings.vipQyImages.isEmpty()) {
                // 还没有数据
                mPresenter.loadVipConfig()
            } else {
                // 有数据的情况下（初始化直接显示）
                setupVideoAndRotation()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the player and stopping the carousel poll ends playback and scrolling when the
        // screen is destroyed.
        mBinding.videoPlayer.release()
        mBinding.carouselImageRecyclerView.stopAutoPoll()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here and resuming in onResume stops the video while the screen is not in the
        // foreground.
        mBinding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.resume()
    }

    override fun paySuccess() {
        super.paySuccess()
        // After the base success handling, an AdEvent is posted on the event bus.
        postEventBus(AdEvent("23"))
    }

    /**
     * 终身会员不再重复购买
     */
    override fun submitOrder() {
        // Only a true lifelong flag blocks the order. Missing user info or a false flag falls
        // through to the base submission.
        if (ScanSettings.getUserInfo()?.lifelongFlag == true) {
            LogHelper.logMessage("已经是终身会员，不需要重复购买啦~")
        } else {
            super.submitOrder()
        }
    }

    /**
     * 退出页面时的逻辑
     */
    override fun exitPage() {
        // Orders from "splash_page" use the cold-start popup rule, and all others use the normal
        // rule. In both cases finish is passed as the callback, so the page closes after the
        // popup.
        if ("splash_page" == mOrderFrom) {
            if (CouponPopManager.shouldShowColdPopupFromInfo()) {
                mOrderFrom?.let { orderFrom ->
                    CouponPopManager.showRetainPopup(
                        activity = this@VipCenterActivity,
                        startActivityLauncher = mStartActivityLauncher,
                        mOrderFrom = orderFrom,
                        callback = ::finish
                    )
                }
            } else {
                finish()
            }
        } else {
            if (CouponPopManager.shouldShowNormalPopupFromInfo()) {
                // In this branch mOrderFrom may be null, in which case the let block is skipped
                // and neither the popup nor finish runs.
                mOrderFrom?.let { orderFrom ->
                    CouponPopManager.showRetainPopup(
                        activity = this@VipCenterActivity,
                        startActivityLauncher = mStartActivityLauncher,
                        mOrderFrom = orderFrom,
                        callback = ::finish
                    )
                }
            } else {
                finish()
            }
        }
    }
}
