/*
 * Gathers authorization parameters through chained setters, then passes them to a lazily created
 * CommonAuthImplement, which gets this object as its callback. Each callback result is forwarded
 * to the optional listener; if no listener is set, results are dropped. The activity is held only
 * weakly, so this object does not keep it alive. makeCommonAuth reads the fields when it is
 * called, so setters must run before it.
 */
package com.elvivan.module.auth.util

import launcher.ActivityLauncher

import android.app.Activity
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment

import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean
import com.elvivan.module.auth.impl.CommonAuthImplement
import com.elvivan.module.auth.interfaces.auth.ICommonAuth
import com.elvivan.module.auth.interfaces.auth.ICommonAuthCallback
import com.elvivan.module.auth.interfaces.auth.ICommonAuthListener

import java.lang.ref.WeakReference

class CommonAuthUtil : ICommonAuthCallback {

    /**
     * Stays 0 unless setFunctionId is called.
     */
    private var mFunctionId = 0L

    private var mActivity: WeakReference<Activity>? = null

    /**
     * 激励视频ID
     */
    private var mRewardVideoId: String? = null

    private var mBundle: Bundle? = null

    private var mTags: String? = null

    private var mMaterialId: String? = null

    private var mTemplateId: String? = null

    private var mExtend: String? = null

    private var mListener: ICommonAuthListener? = null

    private var mStartActivityLauncher: ActivityLauncher? = null

    /**
     * requireActivity throws if the fragment is not attached to an activity, so build this only
     * after attachment.
     */
    constructor(fragment: Fragment) : this(activity = fragment.requireActivity())

    constructor(activity: Activity) {
        this.mActivity = WeakReference(activity)
    }

    /**
     * @param authTime after/before/default:before
     */
    fun makeCommonAuth(authTime: String = "before") {
        // The first call creates the implementation through the lazy delegate. Fields are read at
        // this moment, so a setter called afterwards affects only later calls.
        this.mCommAuthImpl.makeCommonAuth(
            mFunctionId,
            mRewardVideoId,
            authTime,
            mBundle,
            mTags,
            mMaterialId,
            mTemplateId,
            mExtend,
        )
    }

    override fun authFailed() {
        // A null listener makes this and the other forwarding callbacks do nothing.
        mListener?.authFailed()
    }

    override fun getActivity(): Activity {
        if (this.mActivity == null) {
            throw NullPointerException("activity can't be null")
        }
        // If the activity has already been garbage-collected, get() returns null and the !! throws
        // a NullPointerException.
        return this.mActivity?.get()!!
    }

    /**
     * 统一鉴权成功回调
     */
    override fun makeCommonAuthSuccess() {
        mListener?.authSuccess()
    }

    override fun otherError() {
        mListener?.otherError()
    }

    override fun requestIntegralInfoFailed(it: Throwable) {
        mListener?.requestIntegralInfoFailed(it)
    }

    override fun requestIntegralInfoSuccess(info: IntegralInfoBean) {
        mListener?.requestIntegralInfoSuccess(info)
    }

    override fun rewardExChangeSuccess() {
        mListener?.rewardExChangeSuccess()
    }

    /**
     * Each setter returns this, so calls can be chained, for example
     * setFunctionId(5).setTags(tags).makeCommonAuth().
     */
    fun setBundle(bundle: Bundle?): CommonAuthUtil {
        this.mBundle = bundle
        return this
    }

    fun setExtend(extend: String?): CommonAuthUtil {
        this.mExtend = extend
        return this
    }

    fun setFunctionId(functionId: Long): CommonAuthUtil {
        this.mFunctionId = functionId
        return this
    }

    fun setListener(listener: ICommonAuthListener): CommonAuthUtil {
        this.mListener = listener
        return this
    }

    fun setMaterialId(materialId: String?): CommonAuthUtil {
        this.mMaterialId = materialId
        return this
    }

    fun setRewardVideoId(rewardVideoId: String?): CommonAuthUtil {
        this.mRewardVideoId = rewardVideoId
        return this
    }

    fun setStartActivityLauncher(startActivityLauncher: ActivityLauncher): CommonAuthUtil {
        this.mStartActivityLauncher = startActivityLauncher
        return this
    }

    fun setTags(tags: String?): CommonAuthUtil {
        this.mTags = tags
        return this
    }

    fun setTemplateId(templateId: String?): CommonAuthUtil {
        this.mTemplateId = templateId
        return this
    }

    override fun unLockFailed(it: Throwable) {
        mListener?.unLockFailed(it)
    }

    override fun vipResult(result: ActivityResult) {
        mListener?.vipResult(result)
    }

    /**
     * Passing this makes this object the callback target for every result the implementation
     * reports.
     */
    private val mCommAuthImpl: ICommonAuth by lazy {
        CommonAuthImplement(this)
    }
}
