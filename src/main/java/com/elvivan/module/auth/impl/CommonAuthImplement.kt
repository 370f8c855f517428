/*
 * Sends a common authorization request for a function and hands the outcome to
 * ProcessAuthResultUtil, which reports back through the ICommonAuthCallback given to the
 * constructor. makeCommonAuth stores its arguments in fields, shows a loading view and posts the
 * request. When the response or error arrives, doSomethingWithData reads those fields to configure
 * the util. Success is passed on as code 0 with no bean, while failure passes the mapped error
 * code and any AuthCommonBean the error carries.
 */
package com.elvivan.module.auth.impl

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LifecycleOwner
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean
import com.elvivan.module.auth.bean.AuthCommonBean
import com.elvivan.module.auth.interfaces.auth.ICommonAuth
import com.elvivan.module.auth.interfaces.auth.ICommonAuthCallback
import com.elvivan.module.auth.interfaces.auth.IProcessAuthResultListenner
import com.elvivan.module.auth.util.ProcessAuthResultUtil
import app.channel.ErrorMessageMapper
import com.rxjava.rxlife.life
import me.charity.core.base.activity.BaseBindingActivity
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * mView supplies the activity used for the loading view, the lifecycle binding and the util, and
 * it receives every result.
 */
class CommonAuthImplement(private val mView: ICommonAuthCallback) : ICommonAuth {

    /**
     * These fields keep the arguments of the latest makeCommonAuth call so that the asynchronous
     * result handler can read them later. mExtend and mBundle are not sent to the server; they are
     * only passed to the util.
     */
    private var mFunctionId: Long = 0
    private var mMaterialId: String? = null
    private var mTemplateId: String? = null
    private var mExtend: String? = null
    private var mRewardVideoId: String? = null
    private var mBundle: Bundle? = null

    override fun makeCommonAuth(
        mFunctionId: Long,
        mRewardVideoId: String?,
        authTime: String,
        mBundle: Bundle?,
        materialTags: String?,
        mMaterialId: String?,
        mTemplateId: String?,
        mExtend: String?
    ) {
        this.mRewardVideoId = mRewardVideoId
        this.mFunctionId = mFunctionId
        this.mMaterialId = mMaterialId
        this.mTemplateId = mTemplateId
        this.mExtend = mExtend
        this.mBundle = mBundle
        // The loading view is hidden in both the success branch and the error branch.
        mBaseActivity?.showLoadingView("")
        RxHttp.postJson("/open/common/auth")
            .add("functionId", mFunctionId)
            .add("authTime", authTime)
            .add("materialTags", materialTags)
            .add("materialId", this.mMaterialId)
            .add("templateId", this.mTemplateId)
            .toObservableResponse<AuthCommonBean>()
            .life(mView.getActivity() as LifecycleOwner)
            .subscribe({
                mBaseActivity?.hideLoadingView()
                // Code 0 with a null bean marks success, and the response body is not read here.
                doSomethingWithData(0)
            }, {
                mBaseActivity?.hideLoadingView()
                // the error may carry the server's auth result as its data
                val bean = if (ErrorMessageMapper.getErrorData(it) is AuthCommonBean) ErrorMessageMapper.getErrorData(it) as AuthCommonBean else null
                // Error data that is not an AuthCommonBean becomes null, so in that case the util
                // receives only the code.
                doSomethingWithData(ErrorMessageMapper.getErrorCode(it), bean)
            })
    }

    private fun doSomethingWithData(code: Int, bean: AuthCommonBean? = null) {
        // A new util is built for each result, and its listener forwards all eight callbacks to
        // mView, mapping authSuccess to makeCommonAuthSuccess.
        ProcessAuthResultUtil(mView.getActivity()).setRewardId(mRewardVideoId).setBundle(mBundle)
            .setFunctionId(mFunctionId).setMaterialId(mMaterialId).setTemplateId(mTemplateId).setExtend(mExtend)
            .setListener(object : IProcessAuthResultListenner {
                override fun authFailed() {
                    mView.authFailed()
                }

                override fun authSuccess() {
                    mView.makeCommonAuthSuccess()
                }

                override fun otherError() {
                    mView.otherError()
                }

                override fun requestIntegralInfoFailed(it: Throwable) {
                    mView.requestIntegralInfoFailed(it)
                }

                override fun requestIntegralInfoSuccess(info: IntegralInfoBean) {
                    mView.requestIntegralInfoSuccess(info)
                }

                override fun rewardExChangeSuccess() {
                    mView.rewardExChangeSuccess()
                }

                override fun unLockFailed(it: Throwable) {
                    mView.unLockFailed(it)
                }

                override fun vipResult(result: ActivityResult) {
                    mView.vipResult(result)
                }

            }).processAuthResult(code, bean)
    }

    /**
     * This re-reads mView.getActivity() on each access. It is null when the activity is null.
     */
    private val mBaseActivity: BaseBindingActivity<*>?
        get() = mView.getActivity() as BaseBindingActivity<*>?

}
