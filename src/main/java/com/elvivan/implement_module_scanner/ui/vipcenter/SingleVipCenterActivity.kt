/*
 * Shows a single-image VIP purchase page. It fills a description, a header image, a looping promo
 * video or cover image and an auto-scrolling benefit carousel from ScanSettings. It asks
 * VipCenterPresenter for config, retain info and packages when those are missing. onCreate sets
 * the order source, then styles the status bar and starts loading. Content is bound right away
 * from cached settings or when the view is reported ready. The video player follows pause, resume
 * and destroy, and the carousel stops polling on destroy.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.databinding.ActivityVipCenterScanSingleBinding
import com.elvivan.implement_module_scanner.ui.vipcenter.adapter.VIPRotationLeoAdapter
import com.elvivan.implement_module_scanner.ui.vipcenter.dialog.PaymentAgreementXPopup
import com.elvivan.lib_common_new.widget.video.TXVodPlayerWrapper
import app.animation.MyXPopupUtils
import app.animation.ScanSettings
import app.brivetec.SalesDataStore
import app.servicecenter.ServiceCenterUtil
import app.core.ext.loadImage
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.frame.decoration.SpacesItemDecoration

/**
 * 单图充值页
 */
@AndroidEntryPoint
@Route(path = "/scanner/activity/SingleVipCenterActivity")
class SingleVipCenterActivity :
    Hilt_SingleVipCenterActivity<ActivityVipCenterScanSingleBinding, VipCenterContract.VipCenterView, VipCenterPresenter>(),
    VipCenterContract.VipCenterView {

    /**
     * Built lazily on first use, then reused. Its next-step click ticks the agreement checkbox
     * before startPayFlow runs.
     */
    val paymentPopup: PaymentAgreementXPopup by lazy {
        PaymentAgreementXPopup(this).apply {
            setOnStartNextStepClickListener {
                mBinding.paymentAgreementCheckbox.isSelected = true
                startPayFlow()
            }
        }
    }

    /**
     * These overrides give the VipCenterView contract the views and color resources of this
     * layout.
     */
    override fun retryView(): View? = mBinding.paymentAgreementDesc

    override fun agreeCheckBox(): View? = mBinding.paymentAgreementCheckbox

    override fun agreementText(): AppCompatTextView? = mBinding.paymentAgreement

    override fun orderButton(): AppCompatTextView? = mBinding.startPayReal

    override fun normalAgreementColor(): Int = com.elvivan.module.res.R.color.agreement_normal_color
    override fun agreementColor(): Int = com.elvivan.module.res.R.color.agreement_new_color

    override fun showPayDescPopup() {
        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(
            this,
            "splash_vip_center.order.pop-up.1"
        )
        // Copies the current subscribeRuleBean onto the reused popup before it is shown, so the
        // popup reflects the latest rule.
        paymentPopup.ruleBean = subscribeRuleBean
        MyXPopupUtils.showPopup(this, paymentPopup)
    }

    override fun onViewReady() {
        // Rebinds all content from ScanSettings whenever the view is reported ready.
        bindVipContent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so mOrderFrom already holds "Coldstartup" while base-class
        // setup runs.
        resetOrderFrom()
        super.onCreate(savedInstanceState)

        // 配置沉浸式状态栏
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mBinding.titleLayout)
            init()
        }
        initPlayback()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放播放器
        mBinding.videoPlayer.release()
        // 停止轮播
        mBinding.carouselImageRecyclerView.stopAutoPoll()
    }

    override fun onPause() {
        super.onPause()
        // 暂停播放器
        mBinding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        // 恢复
        mBinding.videoPlayer.resume()
    }

    fun bindVipContent() {
        mBinding.apply {
            txtDes.text = ScanSettings.vipSingleDes
            LogUtils.d("查看当前参数", "1111", ScanSettings.vipSingleImg)
            imageFirstIn.loadImage(ScanSettings.vipSingleImg)
            // 配置视频播放器
            videoPlayer.apply {
                // 设置封面缩放方式
                setThumbImageStyle(ImageView.ScaleType.CENTER_CROP)
                // 初始化TXVodPlayer
                setTXVodPlayer(TXVodPlayerWrapper(context))
                // 设置渲染模式
                setRenderMode(true)
                // 设置封面 URL
                setThumb(ScanSettings.vipCoverImage)
                // 设置循环播放
                setLoop(true)

                // Only a non-empty URL ending in ".mp4" is played. For example, "promo.png" or any
                // other value is passed to imgVipCover.loadImage instead.
                if (ScanSettings.vipVideoUrl.isNotEmpty() && ScanSettings.vipVideoUrl.endsWith(".mp4")) {
                    // 播放视频
                    play(ScanSettings.vipVideoUrl)
                } else {
                    imgVipCover.loadImage(ScanSettings.vipVideoUrl)
                }
            }

            // Benefit image URLs arrive as one comma-separated string. For example, "a.png,b.png"
            // becomes two carousel items.
            val quanyiTitleArr = ScanSettings.vipQyImages.split(",").toMutableList()
            // 轮播图
            carouselImageRecyclerView.apply {
                layoutManager = LinearLayoutManager(this@SingleVipCenterActivity, LinearLayoutManager.HORIZONTAL, false)
                // Transparent 8dp spacing is added between the horizontally laid out carousel
                // items.
                addItemDecoration(
                    SpacesItemDecoration(this@SingleVipCenterActivity, 0).apply {
                        setParam(
                            me.charity.core.R.color.transparent,
                            me.charity.core.R.dimen.dp_8,
                            me.charity.core.R.dimen.dp_8,
                            me.charity.core.R.dimen.dp_8
                        )
                    }
                )
                adapter = VIPRotationLeoAdapter(quanyiTitleArr)
                // 启动轮播
                startAutoPoll()
            }
        }
    }

    fun initPlayback() {
        mBinding.apply {
            // Config is always requested. When no benefit images are cached yet, it is requested
            // again. Otherwise, cached settings are bound at once, without waiting.
            mPresenter.loadVipConfig()
            if (ScanSettings.vipQyImages.isEmpty()) {
                mPresenter.loadVipConfig()
            } else {
                bindVipContent()
            }
            val isThereRetainInfo = SalesDataStore.retainInfoFirst
            // Retain info and packages are loaded only while SalesDataStore.retainInfoFirst is
            // still null.
            if (isThereRetainInfo == null) {
                mPresenter.loadRetainInfo()
                mPresenter.loadVipPackages()
            }
        }
    }

    override fun closeButton(): View? {
        return mBinding.pageFinish
    }

    override fun tagsView(): AppCompatTextView? {
        // This page has no tags view.
        return null
    }

    fun resetOrderFrom() {
        mOrderFrom = "Coldstartup"
    }
}
