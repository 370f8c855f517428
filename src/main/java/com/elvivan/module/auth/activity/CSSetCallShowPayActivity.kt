/*
 * Lets a user pay for a call-show video material and then apply it. The router fills mReloading
 * and mPriceBean before onCreate, which checks both and only then builds the view, so the later
 * non-null assertions rely on that check. The chosen pay method lives in mCurPayType, and the pay
 * button hands price and id to BasePayPresenter. The presenter reports back through the PayView
 * callbacks, where paySuccess asks the server to exchange the material and closes the screen with
 * a result code.
 */
package com.elvivan.module.auth.activity

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import ui.effects.startPulse
import aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.widget.video.TXVodPlayerWrapper
import com.elvivan.module.auth.R
import com.elvivan.module.auth.databinding.CsActivitySetCallShowPayBinding
import app.imageloader.SwitchConfigManager
import app.core.ext.setGoneIf
import dagger.hilt.android.AndroidEntryPoint
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import rxutil.bindLifecycle
import app.login.util.showNonCancelableLoginDialog
import mvpbase.BasePresenterImpl
import app.channel.ErrorMessageMapper
import app.channel.RxHttpHeader
import vip.pay.presenter.BasePayPresenter
import vip.pay.presenter.PayView
import toast.ToastUtils2
import app.user.UserInfoManager
import java.math.BigDecimal

/**
 *描述: 设置来电秀购买
 */
@AndroidEntryPoint
@Route(path = "/auth/SetCallShowPayActivity")
class CSSetCallShowPayActivity :Hilt_CSSetCallShowPayActivity<CsActivitySetCallShowPayBinding, CSSetCallShowPayActivity>(),PayView{
    /**
     * Filled from the intent extra "data" by the router injector before onCreate runs.
     */
    @Autowired(name = "data")
    @JvmField
    var mReloading:ReloadingBean?=null
    @Autowired(name = "integral")
    @JvmField
    var mPriceBean: IntegralInfoBean? = null
    /**
     * 1 means WeChat Pay and 2 Alipay, starting at WeChat; onClick sets it and updatePayType
     * mirrors it onto the two option views.
     */
    private var mCurPayType=1
    private var mIsStartCallShowApp=false
    private var mIsOnPause=false

    //支付动画
    private var mPayAnimatorSet: AnimatorSet?=null
    @SuppressLint("SetTextI18n")
    private fun initView(){
        addOnClickListener(mBinding.pageFinish, mBinding.wxPayLayout, mBinding.aliPayLayout, mBinding.startPay,mBinding.setCallShow)
        mBinding.startPay.text = "支付${mPriceBean!!.price}元，设为来电秀"
        mBinding.groupPay.setGoneIf(false)
        //初始化播放器
        mBinding.videoPlayer.apply {
            setTXVodPlayer(TXVodPlayerWrapper(this@CSSetCallShowPayActivity))
            setLoop(true)
            setThumb(mReloading!!.materialCoverImage)
            startVideo(mReloading!!.userReloadingVideoUrl)
        }
        updatePayType()

        // The post defers the pulse until the button is laid out; the AnimatorSet is kept so
        // onDestroy can cancel it.
        mBinding.startPay.post {
            mPayAnimatorSet=mBinding.startPay.startPulse()
        }

    }

    override val presenters: MutableList<BasePresenterImpl<CSSetCallShowPayActivity>>
        get() = mutableListOf(BasePayPresenter())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screen capture is blocked unless at least one of the two recording switches is on.
        if (!SwitchConfigManager.isScreenRecordingOn && !SwitchConfigManager.isKolScreenRecordingOn){
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Without both extras the screen shows a toast and closes before any view setup.
        if(mReloading==null || mPriceBean==null){
            ToastUtils2.showShort("数据异常")
            finish()
            return
        }
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        initView()

    }

    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }
            R.id.wx_pay_layout -> {
                mCurPayType=1
                updatePayType()
            }
            R.id.ali_pay_layout -> {
                mCurPayType=2
                updatePayType()
            }
            R.id.start_pay -> {
                // Payment goes ahead on a Huawei device, or on any device whose register channel
                // is not Huawei; a non-Huawei phone on the Huawei channel gets the toast and no
                // pay request.
                if(Build.MANUFACTURER.equals("Huawei", true)|| !RxHttpHeader.getRegisterChannelOrDefault().equals("Huawei", true)){
                    // The login dialog's callback is empty, so after logging in the user must tap
                    // pay again.
                    if(!UserInfoManager.isLogin){
                        startUserLogin()
                        return
                    }
                    if(mCurPayType==1){//微信
                        // Price and id come from the router's IntegralInfoBean; a zero amount and
                        // the "integral" tag go to the presenter unchanged.
                        getPresenter<BasePayPresenter<*>>()?.requestWeChatPay(mPriceBean!!.price, mPriceBean!!.id, BigDecimal(0),"integral")
                    }else{
                        getPresenter<BasePayPresenter<*>>()?.requestAliPay(mPriceBean!!.price, mPriceBean!!.id, BigDecimal(0),"integral")
                    }
                }else{
                    ToastUtils2.showShort("抱歉，您的手机暂时不支持设置来电秀")
                    return
                }
            }
        }
    }

    //显示登录dialog
    private fun showMobileLoginXPopup(){
        showNonCancelableLoginDialog {
        }
    }
    private fun startUserLogin(){
        showMobileLoginXPopup()
    }

    private fun updatePayType(){
        mBinding.wxPayLayout.isSelected=mCurPayType==1
        mBinding.aliPayLayout.isSelected=mCurPayType==2
    }

    override fun onPause() {
        super.onPause()
        mIsOnPause=true
        mBinding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.resume()
    }

    /**
     * Called after a successful payment to exchange mReloading's material; success finishes with
     * RESULT_OK, failure shows the mapped error and finishes with RESULT_CANCELED.
     */
    override fun paySuccess() {
        RxHttp.postJson("/open/common/exchange/material")
            .add("materialId",mReloading!!.materialId)
            .add("useType","integral")
            .add("functionId",1014L)
            .add("materialCategory",mReloading!!.getMaterialCategoryType())
            .toObservableResponse<String>()
            .bindLifecycle(this)
            .subscribe({
                customFinishActivity(Activity.RESULT_OK)
            }, {
                showFailed(ErrorMessageMapper.getErrorMessage(it))
                customFinishActivity(Activity.RESULT_CANCELED)
            })
    }
    override fun zeroPaySuccess() {}

    fun customFinishActivity(code:Int){
        setResult(code)
        finish()
    }

    /**
     * The null-safe cancel covers a screen that closed in onCreate before initView started the
     * pulse.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.videoPlayer.release()
        mPayAnimatorSet?.cancel()
        mPayAnimatorSet=null
        getPresenter<BasePayPresenter<*>>()?.destroy()
    }
}
