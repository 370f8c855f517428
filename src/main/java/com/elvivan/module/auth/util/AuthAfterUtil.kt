/*
 * Runs the post-authorization step for a queue of function ids. Callers configure it through
 * chained setters and then call makeAuthAfter, which takes the first id off the queue and hands it
 * to AuthAfterImplement. Each makeAuthAfterSuccess callback takes the next id off the queue until
 * it is empty, then notifies the listener. On failure, the id goes back to the front of the queue
 * and the user is sent to a VIP page, either straight from a bean cached in AuthLocalManager or
 * after SenceImplement fetches one. The result of that page, together with mRemindType, decides
 * which popup or remind activity comes next.
 */
package com.elvivan.module.auth.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.module.auth.activity.CSSetCallShowPayActivity
import com.elvivan.module.auth.activity.CSSetWallPagerPayActivity
import com.elvivan.module.auth.impl.AuthAfterImplement
import com.elvivan.module.auth.impl.SenceImplement
import com.elvivan.module.auth.interfaces.auth.IAuthAfterCallback
import com.elvivan.module.auth.interfaces.auth.IAuthAfterListener
import com.elvivan.module.auth.interfaces.sence.ISenceCallback
import com.elvivan.module.auth.widget.dialog.CSIAAVIPOpenRemindXPopup
import com.elvivan.module.auth.widget.dialog.CSRetainFaceVideoXPopup
import com.elvivan.module.auth.widget.dialog.CSVIPOpenRemindXPopup
import com.elvivan.module.common_new.R
import com.lxj.xpopup.core.BasePopupView
import Ics4TtD8uhIuXTHtTS8X.FqLdg84DGFGdS84Di8M4_2
import manager.CrossPlatformManager
import com.lxj.xpopup.XPopup
import app.core.ext.navigateActivity
import com.lxj.xpopup.interfaces.SimpleCallback
import java.lang.ref.WeakReference

/**
 *
 * 描述: 引导处理相关逻辑处理
 */
class AuthAfterUtil(activity: Activity) : IAuthAfterCallback, ISenceCallback {

    /**
     * Held weakly so this helper does not keep the activity alive; getActivity dereferences it
     * with !! and so throws once the referent is gone.
     */
    private var mActivity: WeakReference<Activity?>? = null
    /**
     * reloading 动态数据
     */
    private var mReloadingBean: ReloadingBean? = null

    /**
     * Built on the first showRemindXPopup call and reused afterwards, so its listener and
     * free-content settings are applied only once.
     */
    private var mRemindXPopup: CSVIPOpenRemindXPopup? = null

    /**
     * 挽留视频弹窗
     */
    private var mCSRetainFaceVideoXPopup: CSRetainFaceVideoXPopup? = null

    /**
     * 提示类型
     */
    private var mRemindType = 0

    /**
     * 拓展参数
     */
    private var mBundle: Bundle? = null

    /**
     * 需要回调的function
     */
    private val mFunctionList: MutableList<Long> = ArrayList()

    /**
     * makeAuthAfterFailed and requestUnLockInfoSuccess throw IllegalArgumentException while this
     * is null, so set it with setStartActivityLauncher before either callback can fire.
     */
    private var mStartActivityLauncher: FqLdg84DGFGdS84Di8M4_2? = null


    /**
     * Receives this as ISenceCallback, so scene-info results come back through
     * requestSenceCallback.
     */
    private val mSenceImplement by lazy {
        SenceImplement(this)
    }

    /**
     * Lazy, so it binds to whatever getActivity returns at first use. Both click handlers return
     * false; the open-VIP click first routes to the VIP flow.
     */
    private val mVIPOpenRemindXPopup by lazy {
        CSIAAVIPOpenRemindXPopup(getActivity()).apply {
            forcedPayment = true
            setOnVIPRemindClickListener(object : CSIAAVIPOpenRemindXPopup.OnVIPRemindClickListener {
                override fun onOpenVIPClick(): Boolean {
                    jumpToVipOrRequestJumpInfo()
                    return false
                }

                override fun onFreeClick(): Boolean {
                    return false
                }
            })
        }
    }

    private var mListener: IAuthAfterListener? = null

    /**
     * Receives this as IAuthAfterCallback, so its outcomes return through makeAuthAfterSuccess or
     * makeAuthAfterFailed.
     */
    private val mAuthAfterImplement by lazy { AuthAfterImplement(this) }

    init {
        mActivity = WeakReference(activity)
    }

    /**
     * requireActivity throws if the fragment is not attached, so this constructor must be called
     * after attachment.
     */
    constructor(fragment: Fragment) : this(fragment.requireActivity())

    override fun getActivity(): Activity {
        if (mActivity == null) {
            throw NullPointerException("activity can't be null")
        }
        return mActivity?.get()!!
    }

    /**
     * 执行后置处理
     *
     */
    fun makeAuthAfter() {
        // Precondition: at least one id must have been given through addFunctionId or
        // addFunctionIdList.
        if (mFunctionList.isEmpty()) {
            throw NullPointerException("functionId list can't be empty")
        }
        // Takes the head off the queue. With [a, b]: a is processed; its success takes off b; b's
        // success finds the queue empty and the listener gets makeAfterSuccess(b, ...).
        mAuthAfterImplement.makeAuthAfter(
                mFunctionList.removeFirst(),
                mReloadingBean
        )


    }

    /**
     * 跳转到vip
     */
    private fun jumpToVip() {
        // Only reaches the route when setBundle supplied a bundle, and it writes into that
        // caller-owned bundle. The head id is the current one because makeAuthAfterFailed
        // reinserts the failed id at index 0.
        mBundle?.putAll(bundleOf("functionId" to mFunctionList.first()))

        // Both callers only get here once a bean is cached for the head id:
        // jumpToVipOrRequestJumpInfo checks it, and requestSenceCallback stores it first.
        val bean = AuthLocalManager.getAuthFailedBean(mFunctionList.first())
        bean?.jumpToAnyWhereWithRoute(
            getActivity(),
            mBundle,
            false
        ) { resultCode, data ->
            when (mRemindType) {
                2 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        mVIPOpenRemindXPopup.dismiss()
                    } else {
                        showVIPRemindXPopup()
                    }
                }
                1 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        mRemindXPopup?.dismiss()
                    } else {
                        showRemindXPopup()
                    }
                }
                3 -> {
                    if (resultCode != Activity.RESULT_OK) {
                        startChangeFaceExtraServiceVIPRemindActivity()
                    }
                }
                4 -> {
                    if (resultCode != Activity.RESULT_OK) {
                        startChangeFaceExtraServiceVIPRemindActivity()
                    }
                }
                else -> {
                }
            }
            // Runs for every remind type, after the type-specific handling above.
            mListener?.vipResult(ActivityResult(resultCode, data))
        }
        getActivity().overridePendingTransition(
            R.anim.cs_activity_anim_up_in,
            R.anim.cs_activity_anim_silent
        )
    }

    /**
     * Without a cached bean, scene info is requested with 1002 first; requestSenceCallback then
     * caches the result and calls jumpToVip, so later attempts for the same id navigate directly.
     */
    private fun jumpToVipOrRequestJumpInfo() {

        val bean = AuthLocalManager.getAuthFailedBean(mFunctionList.first())
        if (bean == null) {
            mSenceImplement.requestAuthAfterSenceInfo(1002)
        } else {
            jumpToVip()
        }

    }

    /**
     * 显示选择框
     */
    private fun showRemindXPopup() {
        // Returns early so a second call while the popup is visible does not stack another
        // instance.
        if (mRemindXPopup?.isShow == true) return
        //dismiss others
        mListener?.onDismissXpopup()
        if (null == mRemindXPopup) {
            mRemindXPopup = CSVIPOpenRemindXPopup(getActivity()).apply {
                // Read only when the popup is first created; later changes to
                // CrossPlatformManager.isShowFree do not affect the reused instance.
                if (CrossPlatformManager.isShowFree) {
                    setFreeContent("观看视频免费保存")
                    isShowFree = true
                }
                setOnVIPRemindClickListener(object : CSVIPOpenRemindXPopup.OnVIPRemindClickListener {
                    override fun onOpenVIPClick(): Boolean {
                        jumpToVipOrRequestJumpInfo()
                        return true
                    }

                    // Closing the remind popup escalates to the retain popup instead of ending the
                    // flow.
                    override fun onCloseClick(): Boolean {
                        showRetainXPopup()
                        return true
                    }

                    override fun onFreeClick(): Boolean {
                        return false
                    }
                })
            }

        }
        // Back press and outside taps are disabled, so only the click handlers above can move the
        // user on.
        XPopup.Builder(getActivity())
            .hasShadowBg(false)
            .hasBlurBg(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : TdHhMIoKJdcDIRtyGyW7_2() {
                override fun onShow(popupView: BasePopupView) {
                    mListener?.onRemindWindowShow()
                }
            })
            .asCustom(mRemindXPopup)
            .show()
    }

    /**
     * 显示挽留弹窗
     */
    private fun showRetainXPopup() {
        // Same early return as showRemindXPopup, so repeated calls while visible do nothing.
        if (mCSRetainFaceVideoXPopup?.isShow == true) return
        //dismiss others
        mListener?.onDismissXpopup()
        if (null == mCSRetainFaceVideoXPopup) {
            mCSRetainFaceVideoXPopup = CSRetainFaceVideoXPopup(getActivity()).apply {
                setOnRetainViewClickListener(object : CSRetainFaceVideoXPopup.OnRetainViewClickListener {
                    override fun onStartVIPClick(): Boolean {
                        jumpToVipOrRequestJumpInfo()
                        return true
                    }

                    override fun onCloseClick(): Boolean {
                        // The retain popup is the last step; closing it asks the listener to
                        // finish the activity.
                        mListener?.onFinishActivity()
                        return true
                    }
                })
            }

        }
        // reset data

        mCSRetainFaceVideoXPopup?.setVideoUrl(
            mReloadingBean?.materialCoverImage,
            mReloadingBean?.userReloadingVideoUrl
        )

        // The video URLs are set again before every show, so a bean replaced with setReloadingBean
        // is picked up; playback resumes in onShow, once the view is visible.
        XPopup.Builder(getActivity())
            .hasShadowBg(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : TdHhMIoKJdcDIRtyGyW7_2() {
                override fun onShow(popupView: BasePopupView) {
                    mListener?.onRetainWindowShow()
                    mCSRetainFaceVideoXPopup?.resumeVideo()
                }
            })
            .asCustom(mCSRetainFaceVideoXPopup)
            .show()
    }

    /**
     * 显示VIP选择框
     */
    private fun showVIPRemindXPopup() {
        // Unlike the other popups, this one is not wrapped with the onDismissXpopup or show
        // callbacks to the listener.
        if (mVIPOpenRemindXPopup.isShow) return
        XPopup.Builder(getActivity())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mVIPOpenRemindXPopup)
            .show()
    }

    /**
     * 跳转VIP页面
     */
    private fun startChangeFaceExtraServiceVIPRemindActivity() {
        val activity = getActivity()
        // Only remind type 3 picks the call-show path; every other value, including 4, picks the
        // wallpaper path.
        val path =
            if (mRemindType == 3)
                "/auth/SetCallShowVIPRemindActivity"
            else
                "/auth/SetWallPagerVIPRemindActivity"

        // mBundle is merged after "data", so a "data" key in the caller's bundle overrides the
        // reloading bean.
        val bundle = bundleOf("data" to mReloadingBean)
        mBundle?.let { bundle.putAll(it) }

        activity.navigateActivity(
            path,
            bundle
        )
    }

    fun setListener(listener: IAuthAfterListener): AuthAfterUtil {
        mListener = listener
        return this
    }

    fun setBundle(bundle: Bundle?): AuthAfterUtil {
        mBundle = bundle
        return this
    }

    /**
     * Replaces the queue rather than appending, so exactly one id is queued afterwards.
     */
    fun addFunctionId(functionId: Long): AuthAfterUtil {
        if (mFunctionList.isNotEmpty()) {
            mFunctionList.clear()
        }
        mFunctionList.add(functionId)
        return this
    }

    /**
     * Also replaces the queue; an empty list leaves it empty, and makeAuthAfter then throws.
     */
    fun addFunctionIdList(functionIds: List<Long>): AuthAfterUtil {
        if (mFunctionList.isNotEmpty()) {
            mFunctionList.clear()
        }
        mFunctionList.addAll(functionIds)
        return this
    }

    fun setReloadingBean(bean: ReloadingBean): AuthAfterUtil {
        mReloadingBean = bean
        return this
    }

    /**
     * 设置提示类型
     */
    fun setRemindType(remindType: Int): AuthAfterUtil {
        mRemindType = remindType
        return this
    }

    fun setStartActivityLauncher(startActivityLauncher: FqLdg84DGFGdS84Di8M4_2): AuthAfterUtil {
        mStartActivityLauncher = startActivityLauncher
        return this
    }

    /**
     * 执行者后置逻辑失败
     */
    override fun makeAuthAfterFailed(functionId: Long, reloadingBean: ReloadingBean?) {
        // The listener hears of the failure before the launcher check, so it is notified even when
        // the check throws.
        mListener?.makeAfterFailed(null)
        mStartActivityLauncher
            ?: throw IllegalArgumentException("startActivityLauncher can't be null")
        // Puts the failed id back at the head so first() in the VIP flow refers to it.
        mFunctionList.add(0, functionId)
        jumpToVipOrRequestJumpInfo()
    }

    /**
     * 后置逻辑成功，继续处理剩余的function
     */
    override fun makeAuthAfterSuccess(functionId: Long, reloadingBean: ReloadingBean?) {
        // The final success passes this callback's reloadingBean argument, while further ids are
        // processed with the stored mReloadingBean.
        if (mFunctionList.isEmpty()) {
            mListener?.makeAfterSuccess(functionId, reloadingBean)
        } else {
            mAuthAfterImplement.makeAuthAfter(
                mFunctionList.removeFirst(),
                mReloadingBean
            )
        }
    }

    /**
     * 请求场景成功，跳转vipActivity
     */
    override fun requestSenceCallback(reloadingBean: ReloadingBean?) {
        // Caches under the head id; first() throws if the queue is empty.
        AuthLocalManager.putAuthFailedGotoBean(mFunctionList.first(), reloadingBean)
        jumpToVip()
    }

    /**
     * 请求换脸解锁失败
     */
    override fun requestUnLockFailed() {
        mListener?.makeAfterFailed("解锁素材失败,请稍后重试")
    }

    /**
     * 请求换脸解锁信息失败
     */
    override fun requestUnLockInfoFailed(functionId: Long, reloadingBean: ReloadingBean?) {
        mListener?.makeAfterFailed("获取积分信息失败,请稍后重试")
    }

    /**
     * 请求换脸解锁信息成功,自动跳充值界面
     */
    override fun requestUnLockInfoSuccess(
        functionId: Long,
        integralInfoBean: IntegralInfoBean,
        reloadingBean: ReloadingBean?
    ) {
        mStartActivityLauncher
            ?: throw IllegalArgumentException("startActivityLauncher can't be null")

        // 1014 and any id not listed open CSSetCallShowPayActivity; only 1017 opens
        // CSSetWallPagerPayActivity.
        val cls = when (functionId) {
            1014L -> {
                CSSetCallShowPayActivity::class.java
            }
            1017L -> {
                CSSetWallPagerPayActivity::class.java
            }
            else -> {
                CSSetCallShowPayActivity::class.java
            }
        }
        val intent = Intent(getActivity(), cls)
        val bundle = bundleOf(
            "data" to reloadingBean,
            "integral" to integralInfoBean
        )
        intent.putExtras(bundle)
        // On RESULT_OK the stored mReloadingBean is reported, not this method's reloadingBean
        // argument; any other result reports failure with a null message.
        mStartActivityLauncher?.qtH8G77HcwnqFSG8cwDu(intent) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mListener?.makeAfterSuccess(functionId, mReloadingBean)
            } else {
                mListener?.makeAfterFailed(null)
            }
        }
    }

    /**
     * 请求换脸解锁成功
     */
    override fun requestUnLockSuccess(functionId: Long) {
        // Reports the stored mReloadingBean; functionId is passed on unchanged.
        mListener?.makeAfterSuccess(functionId, mReloadingBean)
    }
}
