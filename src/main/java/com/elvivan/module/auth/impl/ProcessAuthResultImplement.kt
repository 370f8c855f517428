/*
 * Turns an authorization result code into the next step for the calling screen: a plain success or
 * failure callback, an unlock paid with integral, a lookup of integral recommendations, or an
 * unlock earned by watching a rewarded video. processAuthResultWithCode stores the request's
 * function, reward, material, template and extend values in fields. Later steps read those fields
 * instead of taking arguments, so a new call replaces the context of any flow still running. The
 * rewarded path goes from requestRewardAdvSenceInfo to openRewardAdv, then to the lazily built
 * ad's listener, which calls exChangeFunction after a rewarded video closes. Network calls use
 * RxHttp bound to the activity's lifecycle, and each outcome is reported through the callback
 * passed to the constructor.
 */
package com.elvivan.module.auth.impl

import ad.callback.VideoAdPlayListener
import ad.router.AdServiceProvider
import ads.nativead.AdTag
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.servicecenter.ServiceCenterUtil
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.module.auth.bean.AuthCommonBean
import com.elvivan.module.auth.interfaces.auth.IProcessAuthResult
import com.elvivan.module.auth.interfaces.auth.IProcessAuthResultCallback
import com.elvivan.module.auth.interfaces.sence.ISenceCallback
import com.elvivan.module.auth.util.AuthLocalManager
import com.elvivan.module.auth.widget.dialog.CSVIPOpenRewardAdvXPopup
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.life
import dialogs.DialogHelper
import json.JsonUtil
import me.charity.core.base.activity.BaseBindingActivity
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import toast.ToastUtils2

/**
 * The callback also supplies the activity, which the code casts to FragmentActivity,
 * LifecycleOwner and BaseBindingActivity, so an activity that is not all three makes those casts
 * throw.
 */
class ProcessAuthResultImplement(callback:IProcessAuthResultCallback) : IProcessAuthResult {

    private  val mView: IProcessAuthResultCallback = callback
    private var mFunctionId: Long = 0//功能id
    private var mRewardId: String? = null//奖励id
    private var mAuthCommonBean: AuthCommonBean? = null//授权公共类
    private var mMaterialId: String? = null//素材id
    private var mTemplateId: String? = null//模板id
    private var mExtend: String? = null//拓展参数
    private var mIsRewardValid = false

    /**
     * Built on first access, which happens only in the reward popup's left-button handler, so no
     * reward ad is requested until then. If getRewardAd yields null, the later safe call does
     * nothing.
     */
    private val mGMRewardADManager: AdTag? by lazy {
        AdServiceProvider.getRewardAd(mView.getActivity() as FragmentActivity)?.apply {
            setAdListener(object : VideoAdPlayListener {
                // Set by onVideoRewarded and read in onAdClosed. It lives as long as this listener
                // does, which is the lifetime of the lazily built ad.
                private var mIsReward = false

                override fun onVideoAdPlayStart() {
                    getMBaseActivity()?.hideLoadingView()
                }

                // Closing the ad decides the outcome: if the last onVideoRewarded reported
                // success, the exchange request runs for the stored mFunctionId; otherwise only a
                // toast is shown.
                override fun onAdClosed() {
                    if(mIsReward){
                        exChangeFunction(mFunctionId)
                    }else{
                        ToastUtils2.showToast("亲~完整观看视频才能使用哦！")
                    }
                }

                override fun onVideoAdPlayError(error: String) {
                    getMBaseActivity()?.hideLoadingView()
                    ToastUtils2.showToast("视频加载失败，请稍后重试！")
                }

                override fun onVideoRewarded(success: Boolean) {
                    mIsReward = success
                }

                override fun onAdClicked() {
                }

                override fun onAdFailed(code: Int, msg: String) {
                    getMBaseActivity()?.hideLoadingView()
                    ToastUtils2.showToast("视频加载失败，请稍后重试！")
                }

            })
        }
    }

    /**
     * A null authJson or a parse failure passes a null bean on. With that null bean, code
     * 1010600008 (with failedCode 0) shows a toast and stops, and code 1010600009 reports
     * authFailed.
     */
    override fun processAuthResultWithCode(functionId: Long, code: Int, authJson: String?, rewardId: String?, materialId: String?, templateId: String?, extend: String?, bundle: Bundle?) {
        var authCommonBean: AuthCommonBean? = null
        try {
            if (authJson != null) {
                authCommonBean = JsonUtil.fromJson<AuthCommonBean>(authJson, AuthCommonBean::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        processAuthResultWithCode(functionId, code, authCommonBean, rewardId, materialId, templateId, extend, bundle)
    }

    override fun processAuthResultWithCode(functionId: Long, code: Int, authCommonBean: AuthCommonBean?, rewardId: String?, materialId: String?, templateId: String?, extend: String?, bundle: Bundle?) {
        this.mFunctionId = functionId
        this.mRewardId = rewardId
        this.mAuthCommonBean = authCommonBean
        this.mMaterialId = materialId
        this.mTemplateId = templateId
        this.mExtend = extend

        // Bundle.getInt returns 0 when the key is absent, so a missing bundle or key both mean
        // failedCode 0.
        var failedCode = 0
        if (bundle != null) {
            failedCode = bundle.getInt("cs_auth_failed_code")
        }

        when (code) {
            0 ->//授权成功
                mView.authSuccess()
            1010600001, 1010600002, 1010600003, 1010600004, 1010600005, 1010600006, 1010600007 ->//授权失败
                mView.authFailed()
            // Example: failedCode 1 reports authFailed, failedCode 2 reports nothing at all, and
            // failedCode 0 goes on to authUnLock.
            1010600008 -> if (failedCode != 0) {
                //只处理失败码1,其余失败码不做处理
                if (failedCode == 1) {
                    mView.authFailed()
                }
            } else {
                authUnLock()
            }
            1010600009 -> authUseCount()
            1010600010 -> authIntegralNotEnough()
            else ->//除了授权可解决的情况外的所有失败处理
                mView.otherError()
        }
    }

    private fun authIntegralNotEnough() {
        DialogHelper.showIntegralNotEnough(mView.getActivity()){
        }
    }


    private fun authUseCount() {
        // Only a bean with useAds set starts the rewarded-video path; a null bean or useAds false
        // fails at once.
        if (mAuthCommonBean != null && mAuthCommonBean!!.useAds) {
            requestRewardAdvSenceInfo()//看广告解锁
        } else {
            mView.authFailed()
        }
    }

    private fun authUnLock() {
        if (mAuthCommonBean == null) {
            ToastUtils2.showToast("获取积分信息失败")
            return
        }
        // When both flags are true, the unlock is paid directly with integral. Otherwise the
        // server is asked for recommendations using integralAmount as num, and the view decides
        // what to do with the result.
        if (mAuthCommonBean!!.useIntegral && mAuthCommonBean!!.integralEnough) {
            requestUnLock(mFunctionId, "integral", mMaterialId, mTemplateId, mExtend)
            return
        }

        val requestInfoBean = RxHttp.get("/open/common/integral/get/recommend")
                .add("num",mAuthCommonBean!!.integralAmount)
        // The subscription is tied to the activity lifecycle, so mView.getActivity() must be a
        // LifecycleOwner.
        requestInfoBean.toObservableResponse<IntegralInfoBean>().life(mView.getActivity() as LifecycleOwner).subscribe({
            mView.requestIntegralInfoSuccess(it)
        }, {
            mView.requestIntegralInfoFailed(it)
        })
    }

    /**
     * Success reports authSuccess without reading the response string; any error is passed to
     * unLockFailed.
     */
    private fun requestUnLock(functionId: Long, useType: String, materialId: String?, templateId: String?, extend: String?) {
        val requestInfoBean = RxHttp.postJson("/open/common/exchange/material")
                .add("materialId",materialId)
                .add("useType",useType)
                .add("functionId",functionId)
                .add("templateId",templateId)
                .add("extend",extend)
        requestInfoBean.toObservableResponse<String >().life(mView.getActivity() as LifecycleOwner).subscribe({
            //授权成功,回调通知用户
            mView.authSuccess()
        }, {
            mView.unLockFailed(it)
        })
    }


    /**
     * The popup bean is cached per function id; without one the flow fails. Only the route path
     * "/auth/reward_xpopup" shows the popup, and any other path is reported as rewardNotPopWindow.
     */
    private fun openRewardAdv() {
        if (AuthLocalManager.getPopRewardAdvXpopupBean(mFunctionId) == null) {
            mView.authFailed()
            return
        }
        if ("/auth/reward_xpopup" == AuthLocalManager.getPopRewardAdvXpopupBean(mFunctionId)!!.getRealRoutePath()) {
            val popup = CSVIPOpenRewardAdvXPopup(mView.getActivity())
            // The route path's query parameters bg_image, left_button_image and right_button_image
            // supply the popup's images.
            val uri = Uri.parse(AuthLocalManager.getPopRewardAdvXpopupBean(mFunctionId)!!.routePath)
            uri?.apply {
                popup.setImagesUrl(this.getQueryParameter("bg_image"), this.getQueryParameter("left_button_image"), this.getQueryParameter("right_button_image"))
            }

            popup.setListener(object : CSVIPOpenRewardAdvXPopup.OnVIPOpenRewardAdvXPopupListener {
                override fun onLeftButtonClick() {
                    val activity = getMBaseActivity()
                    activity?.showLoadingView("")
                    // An empty reward id falls back to the service center config's
                    // licenseFilePath. If that is empty too, the loading view is hidden and the
                    // flow fails.
                    if(mRewardId.isNullOrEmpty()){
                        mRewardId = ServiceCenterUtil.getServiceCenter()?.getConfig()?.licenseFilePath
                        if(mRewardId.isNullOrEmpty()){
                            activity?.hideLoadingView()
                            mView.authFailed()
                            return
                        }
                    }
                    // This first access builds the ad and attaches the listener above. The loading
                    // view stays up until onVideoAdPlayStart or an error callback hides it.
                    mGMRewardADManager?.setAdUnitId(mRewardId!!)
                }

                override fun onRightButtonClick() {
                    mView.authFailed()
                }
            })
            // The popup ignores outside touches and the back key, so only its two buttons end it.
            XPopup.Builder(mView.getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(popup).show()
        } else {
            mView.rewardNotPopWindow()
        }
    }

    /**
     * A cached popup bean skips the network request. Otherwise the fetched ReloadingBean, possibly
     * null, is stored for this function id before openRewardAdv reads it back.
     */
    private fun requestRewardAdvSenceInfo() {
        if (AuthLocalManager.getPopRewardAdvXpopupBean(mFunctionId) != null) {
            openRewardAdv()
            return
        }
        SenceImplement(object : ISenceCallback {
            override fun getActivity() = mView.getActivity()

            override fun requestSenceCallback(reloadingBean: ReloadingBean?) {
                AuthLocalManager.putPopRewardAdvXpopupBean(mFunctionId, reloadingBean)
                openRewardAdv()
            }

        }).requestAuthAfterSenceInfo(1055, mFunctionId)
    }

    /**
     * The nullable cast returns null when getActivity returns null, which the callers handle with
     * safe calls.
     */
    private fun getMBaseActivity(): BaseBindingActivity<*>?{
        return mView.getActivity() as BaseBindingActivity<*>?
    }

    /**
     * The parameter shadows the field; the ad listener passes the field's value in. On failure
     * only a toast is shown and no callback reaches the view.
     */
    internal fun exChangeFunction(mFunctionId: Long) {
        val activity = getMBaseActivity()
        activity?.showLoadingView("")
        val requestInfoBean = RxHttp.postJson("/open/common/exchange/function")
                .add("functionId", mFunctionId)
                .add("useType", "ads")
        requestInfoBean.toObservableResponse<String>().life(mView.getActivity() as LifecycleOwner)
                .subscribe({
                    val activity = getMBaseActivity()
                    activity?.hideLoadingView()
                    mView.rewardExChangeSuccess()
                }, {
                    val activity = getMBaseActivity()
                    activity?.hideLoadingView()
                    ToastUtils2.showToast("兑换失败，请稍后重试")
                })
    }
}
