/*
 * Shows a wallpaper's video preview inside a mock phone screen with the current time and date, and
 * lets the user pay the injected price by WeChat or Alipay to set it as wallpaper. The router
 * fills mPriceBean and mReloading, and onCreate closes the page when either is missing, so later
 * code reads both with !!. Taps on the two pay rows write mCurPayType, and updatePayType mirrors
 * it into the rows' selected state. The pay button sends the chosen payment through the
 * BasePayPresenter found in mPresenterMap. When payment is reported through paySuccess, an
 * exchange request is posted, and the page finishes with RESULT_OK or RESULT_CANCELED depending on
 * its outcome.
 */
package com.elvivan.module.auth.activity

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import utils.TimeUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.widget.video.TXVodPlayerWrapper
import com.elvivan.module.auth.R
import com.elvivan.module.auth.databinding.CsActivitySetWallPagerPayBinding
import dagger.hilt.android.AndroidEntryPoint
import rxutil.bindLifecycle
import toast.ToastUtils2
import ui.effects.startPulse
import app.imageloader.SwitchConfigManager
import app.login.util.showNonCancelableLoginDialog
import app.channel.ErrorMessageMapper
import app.user.UserInfoManager
import aspect.annotation.ClickTrace
import vip.pay.presenter.BasePayPresenter
import vip.pay.presenter.PayView
import mvpbase.BasePresenterImpl
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import java.math.BigDecimal

/**
 * 设置壁纸支付确认页，走积分物料支付通路
 */
@Suppress("unused")
@AndroidEntryPoint
@Route(path = "/auth/SetWallPagerPayActivity")
class CSSetWallPagerPayActivity :
    Hilt_CSSetWallPagerPayActivity<CsActivitySetWallPagerPayBinding, CSSetWallPagerPayActivity>(),
    PayView {

    //积分信息
    @JvmField
    @Autowired(name = "integral")
    var mPriceBean: IntegralInfoBean? = null

    //壁纸信息
    @JvmField
    @Autowired(name = "data")
    var mReloading: ReloadingBean? = null

    //按钮呼吸效果
    private var mPayAnimatorSet: AnimatorSet? = null

    //当前支付类型
    private var mCurPayType = 1

    /**
     * Runs only after onCreate has checked that both injected beans are non-null, so the !! reads
     * here cannot fail at that point.
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        mBinding.apply {
            this@CSSetWallPagerPayActivity.addOnClickListener(
                pageFinish,
                wxPayLayout,
                aliPayLayout,
                startPay,
                setWallPager
            )

            // Builds the button label from the price, for example a price of 9.9 gives
            // "支付9.9元，设为壁纸".
            startPay.text = StringBuilder("支付").append(mPriceBean!!.price).append("元，设为壁纸").toString()

            videoPlayer.apply {
                setTXVodPlayer(TXVodPlayerWrapper(this@CSSetWallPagerPayActivity))
                setRenderMode(true)
                setLoop(true)
                setThumb((mReloading!!.materialCoverImage))
                //播放视频
                startVideo(mReloading!!.userReloadingVideoUrl)
            }


            //展示时间、日期
            val now = TimeUtils.currentTimeMillis()
            mobileTime.text = TimeUtils.formatTime(now, "HH:mm")
            // Joins the month-day text, two spaces and the weekday, all taken from the same
            // timestamp as the clock above.
            mobileDate.text = StringBuilder(TimeUtils.formatTime(now, "MM月dd日")).append("  ").append(TimeUtils.weekDay(now)).toString()

            //设置支付方式
            updatePayType()
            // The pulse is posted to the button's message queue, so it starts after the current
            // setup pass, and the handle is kept so onDestroy can cancel it.
            startPay.post {
                //创建动画
                //支付按钮的呼吸效果
                mPayAnimatorSet = startPay.startPulse()
            }
        }
    }

    @ClickTrace
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                //关闭页面
                customFinishActivity(RESULT_CANCELED)
            }

            // A value of 1 means WeChat and 2 means Alipay; the start-pay branch treats any value
            // other than 1 as Alipay.
            R.id.wx_pay_layout -> {
                //微信支付
                mCurPayType = 1
                updatePayType()
            }

            R.id.ali_pay_layout -> {
                //支付宝支付
                mCurPayType = 2
                updatePayType()
            }

            // Payment is not queued behind login: a logged-out user only gets the login dialog and
            // must tap again afterwards.
            R.id.start_pay -> {
                // If no presenter is registered under BasePayPresenter's class name, the safe
                // calls below do nothing and no feedback is shown.
                if (!UserInfoManager.isLogin) {
                    startUserLogin()
                    return
                }
                //开始支付
                if (mCurPayType == 1) {
                    //微信支付
                    val wxPresenter =
                        mPresenterMap[BasePayPresenter::class.java.name] as BasePayPresenter<*>?
                    wxPresenter?.requestWeChatPay(
                        mPriceBean!!.price,
                        mPriceBean!!.id,
                        BigDecimal(0),
                        "integral"
                    )
                } else {
                    //支付宝支付
                    val aliPresenter =
                        mPresenterMap[BasePayPresenter::class.java.name] as BasePayPresenter<*>?
                    aliPresenter?.requestAliPay(
                        mPriceBean!!.price,
                        mPriceBean!!.id,
                        BigDecimal(0),
                        "integral"
                    )
                }
            }
        }
    }

    /**
     * Each read of this getter builds a new list holding a new BasePayPresenter.
     */
    override val presenters: MutableList<BasePresenterImpl<CSSetWallPagerPayActivity>>
        get() = mutableListOf(BasePayPresenter())

    /**
     * Inverts the base class's choice, so this page gets the opposite title-bar setting.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when both recording switches are off, and turning either
        // switch on leaves capture allowed.
        if (!SwitchConfigManager.isScreenRecordingOn && !SwitchConfigManager.isKolScreenRecordingOn) {
            //禁止截屏、录屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // This guard must come before initView, and the return stops the status-bar and view setup
        // from running on a closing page.
        if (mReloading == null || mPriceBean == null) {
            ToastUtils2.showToast("数据异常")
            finish()
            return
        }
        // Sets the close button as the title-bar view so ImmersionBar keeps it clear of the status
        // bar, with light status-bar text.
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            init()
        }
        initView()
    }

    override fun onResume() {
        super.onResume()
        //恢复播放视频
        mBinding.videoPlayer.resume()
    }

    override fun onPause() {
        super.onPause()
        //暂停视频
        mBinding.videoPlayer.pause()
    }

    /**
     * Frees the player, stops and drops the pulse animation, and destroys the pay presenter if one
     * was found.
     */
    override fun onDestroy() {
        super.onDestroy()
        //释放播放器
        mBinding.videoPlayer.release()
        //销毁动画
        mPayAnimatorSet?.cancel()
        mPayAnimatorSet = null
        //销毁支付
        val presenter = mPresenterMap[BasePayPresenter::class.java.name] as BasePayPresenter<*>?
        if (presenter != null) {
            presenter.destroy()
        }

    }

    /**
     * Exactly one row is selected for the values 1 and 2, and neither row is selected for any
     * other value.
     */
    private fun updatePayType() {
        mBinding.wxPayLayout.isSelected = (mCurPayType == 1)
        mBinding.aliPayLayout.isSelected = (mCurPayType == 2)
    }

    /**
     * Left empty, so a zero-price result callback has no effect on this page.
     */
    override fun zeroPaySuccess() {}

    /**
     * The result is set before finish so the calling screen receives this code.
     */
    fun customFinishActivity(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    //登录相关
    private fun showMobileLoginXPopup() {
        // The dialog's callback is empty, so a successful login does not resume payment.
        showNonCancelableLoginDialog { }
    }

    private fun startUserLogin() {
        showMobileLoginXPopup()
    }

    //支付回调=======================================================================================

    override fun paySuccess() {
        //支付回调
        RxHttp.postJson("/open/common/exchange/material")
            .add("materialId", mReloading!!.materialId)
            .add("useType", "integral")
            .add("functionId", 1017L)
            .add("materialCategory", mReloading!!.getMaterialCategoryType())
            .toObservableResponse<String>()
            .bindLifecycle(this)
            .subscribe({
                // RESULT_OK is returned only after the exchange request succeeds, not as soon as
                // the payment succeeds.
                customFinishActivity(RESULT_OK)

            }, { error ->
                showFailed(ErrorMessageMapper.map(error))
                // If the exchange fails after payment, the mapped error is shown and the page
                // still closes, reporting RESULT_CANCELED.
                customFinishActivity(RESULT_CANCELED)
            })
    }
}
