/*
 * Runs the after-face authorization flow against the server and reports each outcome to the
 * IAuthAfterCallback view. The response code picks the path: success notifies the view, the lock
 * code fetches unlock info, and anything else reports failure. Lock data then either unlocks the
 * material with integral directly or fetches recommended integral info for the view. Every request
 * is bound to the view's activity lifecycle, so getActivity must return a LifecycleOwner.
 */
package com.elvivan.module.auth.impl

import android.annotation.SuppressLint

import androidx.lifecycle.LifecycleOwner

import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean
import com.elvivan.lib_common_new.bean.ChangeFaceTaskBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.module.auth.api.ApiService
import com.elvivan.module.auth.constant.AuthConstant
import com.elvivan.module.auth.interfaces.auth.IAuthAfter
import com.elvivan.module.auth.interfaces.auth.IAuthAfterCallback

import app.channel.ErrorMessageMapper

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

import com.rxjava.rxlife.life

import toast.ToastUtils2

class AuthAfterImplement(view: IAuthAfterCallback) : IAuthAfter {

    private val mView: IAuthAfterCallback = view

    @SuppressLint("CheckResult")
    override fun makeAuthAfter(functionId: Long, reloadingBean: ReloadingBean?) {
        val request = RxHttp.postJson(ApiService.MAKE_AFTER_AUTH)
            .add("functionId", functionId)

        // Material fields are sent only when a bean is given; without one the server receives only
        // the function id.
        if (reloadingBean != null) {
            request.add("materialId", reloadingBean.materialId)
                .add("materialTags", reloadingBean.tags)
                .add("templateId", reloadingBean.templateId)
        }

        request.toObservableResponse<ChangeFaceTaskBean>()
            .life(mView.getActivity() as LifecycleOwner)
            .subscribe({
                doSomethingWithData(it, 0, functionId, reloadingBean)
            }, {
                // The safe cast yields null when the error payload is not a ChangeFaceTaskBean,
                // and requestLockInfo then handles that null with a toast.
                doSomethingWithData(
                    ErrorMessageMapper.getErrorData(it) as? ChangeFaceTaskBean,
                    ErrorMessageMapper.getErrorCode(it),
                    functionId,
                    reloadingBean
                )
            })
    }

    private fun doSomethingWithData(
        data: ChangeFaceTaskBean?,
        code: Int,
        functionId: Long,
        materialBean: ReloadingBean?
    ) {
        when (code) {
            0 -> {
                //获取授权权限成功
                mView.makeAuthAfterSuccess(functionId, materialBean)
            }
            // This is the same value as AuthConstant.AUTH_CODE_LOCK; for example, error code
            // 1010600008 leads to requestLockInfo, while 1010600009 falls through to the failure
            // callback.
            1010600008 -> {
                requestLockInfo(functionId, data, materialBean)
            }
            else ->
                mView.makeAuthAfterFailed(functionId, materialBean)
        }
    }

    /**
     * 请求解锁的积分信息
     */
    @SuppressLint("CheckResult")
    override fun requestLockInfo(
        functionId: Long,
        data: ChangeFaceTaskBean?,
        materialBean: ReloadingBean?
    ) {

        // On null data only a toast is shown and no view callback fires, so the view gets no
        // failure notice.
        if (data == null) {
            ToastUtils2.show("获取积分信息失败")
            return
        }
        when {

            //选择使用积分 并且积分足够，不显示任何弹窗 更改素材状态后重新设置素材
            data.useIntegral && data.integralEnough -> {
                //更改解锁状态
                materialBean?.run {
                    // Unlocks straight away with integral when the lock data says integral is
                    // chosen and sufficient; if materialBean is null, nothing is sent.
                    requestUnLock(
                        functionId,
                        AuthConstant.UNLOCK_TYPE_INTEGRAL,
                        materialId,
                        materialBean.getMaterialCategoryType()
                    )
                }
            }
            //未选择使用积分或积分不够
            else -> {
                // Otherwise asks for recommended integral info sized by the required
                // integralAmount and hands the result to the view.
                RxHttp.get(ApiService.GET_INTEGRAL_INFO)
                    .add("num", data.integralAmount)
                    .toObservableResponse<IntegralInfoBean>()
                    .life(mView.getActivity() as LifecycleOwner)
                    .subscribe({
                        mView.requestUnLockInfoSuccess(functionId, it, materialBean)
                    }, {
                        mView.requestUnLockInfoFailed(functionId, materialBean)
                    })
            }
        }
    }

    /**
     * 解锁素材
     */
    @SuppressLint("CheckResult")
    override fun requestUnLock(
        functionId: Long,
        useType: String,
        materialId: Long,
        materialCategory: String?
    ) {
        // Posts the unlock and ignores the String body; the view learns only of success, with the
        // function id, or of failure, without details.
        RxHttp.postJson(ApiService.UNLOCK_MATERIAL)
            .add("materialId", materialId)
            .add("useType", useType)
            .add("functionId", functionId)
            .add("materialCategory", materialCategory)
            .toObservableResponse<String>()
            .life(mView.getActivity() as LifecycleOwner)
            .subscribe({
                //积分解锁素材成功
                mView.requestUnLockSuccess(functionId)
            }, {
                //积分解锁素材失败
                mView.requestUnLockFailed()
            })
    }

}
