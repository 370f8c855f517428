/*
 * A ring page that starts from the type and unsubscribe URL held by its base class rather than
 * from its own extras. initView records a start time and sends users without a tenant code to
 * login. It loads the unsubscribe page directly for type 1, and otherwise asks TelbeToPresenter to
 * start. onRingInfo then does one of four things: it finishes, it hands off to the service
 * center's channel screen and relays its result code, it loads the subscribe page, or it passes
 * the function id to the presenter for video selection.
 */
package com.elvivan.module.ringring.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.elvivan.lib_common_new.bean.RingInfoBean
import com.elvivan.module.ringring.databinding.CsActivityRingBinding
import dagger.hilt.android.AndroidEntryPoint
import callback.ActivityResultCallback2
import app.ring.RingContracts
import app.servicecenter.ServiceCenterUtil
import app.core.ext.launchActivityForResult
import app.user.UserInfoManager
import toast.ToastUtils2
import telbeto.TelbeToPresenter

@AndroidEntryPoint
@Route(path = "/ring/TelbeToActivity")
class CSTelbeToActivity : Hilt_CSTelbeToActivity<CsActivityRingBinding>(),
        RingContracts.RingCallback {
    /**
     * Set at the start of initView and read only by the timing log in onRingInfo.
     */
    var startTimeMillis: Long = 0

    override fun initView() {
        startTimeMillis = System.currentTimeMillis()
        if (TextUtils.isEmpty(UserInfoManager.tenantCode)) {
            startLogin()
        } else {
            // Type 1 needs mUnSubscribeUrl. An empty one is reported, and the activity finishes
            // through finishWithResult instead of loading anything.
            if (mType == 1) {
                if (TextUtils.isEmpty(mUnSubscribeUrl)) {
                    ToastUtils2.showToast("数据异常")
                    finishWithResult()
                } else {
                    loadSubscribePage(null)
                }
            } else {
                (mPresenterMap[TelbeToPresenter::class.java.name] as TelbeToPresenter?)?.onShow()
            }
        }

    }


    override fun getProgressBar(): ProgressBar? {
        return mBinding.progressBar
    }

    override fun getLoadingView(): View? {
        return mBinding.loadingView
    }

    override fun getWebView(): BridgeWebView? {
        return mBinding.webView
    }

    override fun getReloadButton(): View? {
        return mBinding.emptyView
    }

    override fun onRingInfo(bean: RingInfoBean?) {
        // Logs the time elapsed since initView. For example, a start at 1000 ms and a callback at
        // 1450 ms logs 450.
        LogUtils.e("splash time loginSuccess requestRingInfoCallback:" + (System.currentTimeMillis() - startTimeMillis))
        if (bean == null) {
            // For type 1, a missing bean means there is no subscription, so the page closes. Any
            // other type is handed to the service center's channel screen instead.
            if (mType == 1) {
                ToastUtils2.showToast("没有订阅信息")
                finish()
            } else {
                // Open the service center page and finish with its result code
                launchActivityForResult(
                        ServiceCenterUtil.getServiceCenter()!!.getChannel(),
                        mStartActivityLauncher,
                        ActivityResultCallback2<Int, Intent> { resultCode, result ->
                            setResult(resultCode)
                            // The service center's result code becomes this activity's result
                            // before it closes, so the page that launched this one receives that
                            // code.
                            finish()
                        },
                        bundleOf(
                                "cs_event_data" to BaseTelbeToActivityEventFactory()
                        ).also {
                            // The launching intent's extras are copied in after the event entry,
                            // so an extra named cs_event_data would replace it.
                            it.putAll(intent.extras)
                        }
                )
            }
        } else {
            // Exceptions from here on, including those from visitVipCenter or the presenter call,
            // are printed and swallowed, so every step after the throwing one is skipped.
            try {
                visitVipCenter()
                ringInfo = bean
                val center = ServiceCenterUtil.getServiceCenter()
                // The subscribe page loads when there is no function id, no service center, or
                // ring support is disabled in its config. Only when all three checks pass are the
                // function id and the bean's bizType passed to the presenter.
                if (mFunctionId == 0L || center == null || !center.getConfig().isRingEnabled) {
                    loadSubscribePage(bean)
                } else {
                    (mPresenterMap[TelbeToPresenter::class.java.name] as TelbeToPresenter?)?.onVideoSelected(
                            mFunctionId,
                            bean.bizType
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getBackButton(): View? {
        return mBinding.actionView
    }


    override fun getMainView(): View? {
        return mBinding.bottomView
    }

}
