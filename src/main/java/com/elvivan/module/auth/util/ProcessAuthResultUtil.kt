/*
 * Processes an authentication result code and turns the outcome into listener callbacks or
 * navigation. Chained setters fill fields and a shared Bundle, and `processAuthResult` hands them
 * all to `ProcessAuthResultImplement`, which reports back through the overridden callbacks. On
 * failure, `authFailed` makes sure a launcher is available, then `requestOrJump` looks for a
 * cached `ReloadingBean` for the function ID. If none is cached, `SenceImplement` is asked for one
 * and `requestSenceCallback` stores it before calling `jumpToVip`. `jumpToVip` opens the default
 * page, shows a custom popup or follows the bean's route, and each path returns its
 * `ActivityResult` through `vipResult`.
 */
package com.elvivan.module.auth.util

import launcher.ActivityLauncher
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.core.ext.launchActivityForResult
import app.navigation.navigateForResult
import json.JsonUtil
import com.lxj.xpopup.XPopup
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.module.auth.bean.AuthCommonBean
import com.elvivan.module.auth.impl.ProcessAuthResultImplement
import com.elvivan.module.auth.impl.SenceImplement
import com.elvivan.module.auth.interfaces.auth.IProcessAuthResult
import com.elvivan.module.auth.interfaces.auth.IProcessAuthResultCallback
import com.elvivan.module.auth.interfaces.auth.IProcessAuthResultListenner
import com.elvivan.module.auth.interfaces.sence.ISence
import com.elvivan.module.auth.interfaces.sence.ISenceCallback
import com.elvivan.module.auth.widget.dialog.CSAuthFailedXpopup
import me.charity.core.base.activity.BaseBindingActivity
import java.lang.ref.WeakReference

class ProcessAuthResultUtil(activity: Activity) : IProcessAuthResultCallback, ISenceCallback {
    constructor(fragment: Fragment) : this(fragment.requireActivity())

    /**
     * Held weakly so this helper does not keep the Activity alive; once it is collected,
     * `getActivity` throws.
     */
    private var mActivity: WeakReference<Activity>? = WeakReference(activity)
    /**
     * One Bundle is shared by every navigation and is never cleared here, so keys added by
     * `setBundle` and the `functionId` entry carry over to later jumps.
     */
    private val mBundle: Bundle by lazy { bundleOf() }
    private val mSenceImpl: ISence by lazy { SenceImplement(this) }
    private val mProcessAuthResultImplement: IProcessAuthResult by lazy {
        ProcessAuthResultImplement(this)
    }
    /**
     * Stays 0 unless `setFunctionId` is called, and it is the key for every `AuthLocalManager`
     * lookup.
     */
    private var mFunctionId: Long = 0L
    /**
     * Stays null until it is set or taken from a `BaseBindingActivity` host; `xpopupJump`
     * dereferences it with `!!`, so it must be filled before a popup jump.
     */
    private var mStartActivityLauncher: ActivityLauncher? = null
    private var mListener: IProcessAuthResultListenner? = null
    private var mRewardId: String? = null
    private var mMaterialId: String? = null
    private var mTemplateId: String? = null
    private var mExtend: String? = null//其他可扩展或保留属性的field

    /**
     * 根据 ReloadingBean 跳转
     */
    private fun jumpToSomeWhere(bean: ReloadingBean?) {
        // Writes the current function ID into the shared bundle so the destination receives it.
        mBundle.putAll(bundleOf("functionId" to mFunctionId))
        // A null bean makes this a no-op, and the listener then gets no `vipResult`.
        bean?.jumpToAnyWhereWithRoute(
            getActivity(), bundle = mBundle, finish = false
        ) { resultCode, data ->
            mListener?.vipResult(parseRouteInfo(ActivityResult(resultCode, data), bean))
        }
    }

    /**
     * 跳转到VIP页面，兼容Uri格式
     */
    private fun jumpToVip() {
        // A missing cached bean selects the default VIP navigation; a cached bean picks either the
        // popup or its own route.
        val authFailedBean = AuthLocalManager.getAuthFailedBean(mFunctionId)
        if (authFailedBean == null) {//默认
            mBundle.putAll(bundleOf("functionId" to mFunctionId))
            if (mStartActivityLauncher == null) {
                // The cast requires the host to be a `BaseBindingActivity`; any other Activity
                // throws `ClassCastException` here.
                mStartActivityLauncher =
                    (getActivity() as BaseBindingActivity<*>).mStartActivityLauncher
            }
            getActivity().navigateForResult(
                mStartActivityLauncher!!, {
                    mListener?.vipResult(it)
                }, mBundle
            )
        } else {
            val authFailedBean = AuthLocalManager.getAuthFailedBean(mFunctionId)
            // Only this exact route path selects the custom popup; any other path goes to
            // `jumpToSomeWhere`.
            if ("/auth/authfailed" == authFailedBean?.getRealRoutePath()) {//自定义弹窗
                CSAuthFailedXpopup(getActivity()).apply {
                    setJumpBlock {
                        xpopupJump(AuthLocalManager.getAuthFailedBean(mFunctionId)!!)
                    }
                    val bean = AuthLocalManager.getAuthFailedBean(mFunctionId)
                    // For a route such as `/auth/authfailed?bg_image=a.png&jumpRoutePath=/x`, this
                    // yields `a.png`.
                    val imageUrl =
                        Uri.parse(bean!!.routePath)?.getQueryParameter("bg_image")
                    // A missing or empty `bg_image` parameter throws, so the popup is never shown
                    // without a background.
                    if (imageUrl.isNullOrEmpty()) {
                        throw NullPointerException("auth failed xpopup bg image url can't be null")
                    }
                    setImageUrl(imageUrl)
                    // The popup cannot be closed by an outside tap or the back key.
                    XPopup.Builder(this@ProcessAuthResultUtil.getActivity())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(this)
                        .show()
                }
            } else {//默认
                jumpToSomeWhere(AuthLocalManager.getAuthFailedBean(mFunctionId))
            }
        }
    }

    /**
     * 由于封装到 ReloadingBean 中，所以跳转后的 RoutePathResult 需要额外处理一下
     */
    private fun parseRouteInfo(
        result: ActivityResult, bean: ReloadingBean?
    ): ActivityResult {
        // Without a bean, the result passes through unchanged.
        if (bean == null) {
            return result
        }
        // An empty Intent is created when the result has no data, so the route parameters can
        // still be attached.
        val intent = result.data ?: Intent()
        bean.getJsonParams()?.let {
            intent.putExtra("RoutePathInfo", it)
        }
        return ActivityResult(result.resultCode, intent)
    }


    /**
     * 处理认证结果码
     *
     * @param resultCode Int
     * @param resultInfo String?
     */
    fun processAuthResult(
        resultCode: Int, resultInfo: String? = null
    ) {
        // A JSON string that fails to parse is logged and treated as a null bean, and the code is
        // still processed.
        processAuthResult(resultCode, resultInfo?.let {
            try {
                JsonUtil.fromJson(it, AuthCommonBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        })
    }

    private fun requestOrJump() {
        val authFailedBean = AuthLocalManager.getAuthFailedBean(mFunctionId)
        if (authFailedBean == null) {
            // The reply to this request arrives in `requestSenceCallback`.
            mSenceImpl.requestAuthAfterSenceInfo(1058, mFunctionId)
        } else {
            jumpToVip()
        }
    }

    /**
     * xpopup arg判断跳转Uri
     *
     * @param bean ReloadingBean
     */
    private fun xpopupJump(bean: ReloadingBean) {
        // A missing or empty `jumpRoutePath` launches nothing, and the listener receives no
        // `vipResult`.
        Uri.parse(bean.routePath)?.getQueryParameter("jumpRoutePath")?.let {
            if (it.isNotEmpty()) {
                mBundle.putAll(bundleOf("functionId" to mFunctionId))
                getActivity().launchActivityForResult(
                    it, mStartActivityLauncher!!,
                    activityResult = { resultCode, data ->
                        mListener?.vipResult(parseRouteInfo(ActivityResult(resultCode, data), bean))
                    },
                    bundle = mBundle
                )
            }
        }
    }

    override fun authFailed() {
        mListener?.authFailed()
        // The launcher is resolved before `requestOrJump`, because the later navigation paths use
        // it with `!!`.
        if (mStartActivityLauncher == null) {
            mStartActivityLauncher =
                (getActivity() as BaseBindingActivity<*>).mStartActivityLauncher
        }
        requestOrJump()
    }

    override fun authSuccess() {
        mListener?.authSuccess()
    }

    /**
     * Throws `NullPointerException` when the reference is null or the Activity has been collected.
     */
    override fun getActivity(): Activity {
            return if (mActivity == null) {
                throw NullPointerException("activity can't be null")
            } else {
                mActivity!!.get() ?: throw NullPointerException()
            }
        }

    override fun otherError() {
        mListener?.otherError()
    }

    /**+
     * 处理认证结果码
     *
     * @param resultCode Int
     * @param commonBean AuthCommonBean?
     */
    fun processAuthResult(
        resultCode: Int, commonBean: AuthCommonBean?
    ) {
        // The field values are read at call time, so every setter must run before this call.
        mProcessAuthResultImplement.processAuthResultWithCode(
            mFunctionId,//功能ID
            resultCode,//认证结果码
            commonBean,//通用授权VO类
            mRewardId,//奖励ID
            mMaterialId,//物料ID
            mTemplateId,//模板ID
            mExtend,
            mBundle//额外参数
        )
    }

    override fun requestIntegralInfoFailed(it: Throwable) {
        mListener?.requestIntegralInfoFailed(it)
    }

    override fun requestIntegralInfoSuccess(info: IntegralInfoBean) {
        mListener?.requestIntegralInfoSuccess(info)
    }

    override fun requestSenceCallback(bean: ReloadingBean?) {
        // Caches the bean under the function ID, so the next failure for the same ID skips the
        // scene request and goes straight to `jumpToVip`.
        AuthLocalManager.putAuthFailedGotoBean(mFunctionId, bean)
        jumpToVip()
    }

    override fun rewardExChangeSuccess() {
        mListener?.rewardExChangeSuccess()
    }

    override fun rewardNotPopWindow() {
        // Uses a separate cached bean; when none exists, `jumpToSomeWhere` does nothing.
        jumpToSomeWhere(AuthLocalManager.getPopRewardAdvXpopupBean(mFunctionId))
    }

    /**
     * 设置额外参数
     *
     * @param bundle Bundle?
     */
    fun setBundle(bundle: Bundle?) = this.apply { bundle?.let { mBundle.putAll(it) } }

    /**
     * Each setter returns this, so configuration calls can be chained before `processAuthResult`.
     */
    fun setExtend(mExtend: String?) = this.apply { this.mExtend = mExtend }

    /**
     * 设置功能ID
     *
     * @param mFunctionId Long
     */
    fun setFunctionId(mFunctionId: Long) = this.apply { this.mFunctionId = mFunctionId }

    /**
     * 设置处理认证的监听
     *
     * @param mListener IProcessAuthResultListenner
     */
    fun setListener(mListener: IProcessAuthResultListenner?) = this.apply { this.mListener = mListener }

    /**
     * 设置物料ID
     *
     * @param mMaterialId String
     */
    fun setMaterialId(mMaterialId: String?) = this.apply { this.mMaterialId = mMaterialId }

    /**
     * 设置奖励ID
     *
     * @param mRewardId String
     */
    fun setRewardId(mRewardId: String?) = this.apply { this.mRewardId = mRewardId }

    /**
     * 认证失败的启动跳转
     *
     * @param startActivityLauncher ActivityLauncher
     */
    fun setStartActivityLauncher(startActivityLauncher: ActivityLauncher) =
        this.apply { mStartActivityLauncher = startActivityLauncher }

    /**
     * 设置模板ID
     *
     * @param mTemplateId String
     */
    fun setTemplateId(mTemplateId: String?) = this.apply { this.mTemplateId = mTemplateId }

    /**
     * Unlock errors are only forwarded; no navigation follows.
     */
    override fun unLockFailed(it: Throwable) {
        mListener?.unLockFailed(it)
    }
}
