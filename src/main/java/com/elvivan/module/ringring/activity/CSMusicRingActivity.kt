/*
 * A ring page that needs a music URL. initView takes that URL from the router query string, in
 * preference to the injected extra. It then sends users without a tenant code to login, and
 * otherwise asks TelbeToPresenter to start. onRingInfo, the RingContracts callback, loads the
 * subscribe page either as an unsubscribed view of the URL or with the returned ring info. The
 * getters supply the views from the binding.
 */
package com.elvivan.module.ringring.activity

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.elvivan.lib_common_new.bean.RingInfoBean
import com.elvivan.module.ringring.databinding.CsActivityRingBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ring.RingContracts
import app.user.UserInfoManager
import toast.ToastUtils2
import telbeto.TelbeToPresenter

@AndroidEntryPoint
@Route(path = "/ring/MusicRingActivity")
class CSMusicRingActivity :
    Hilt_CSMusicRingActivity<CsActivityRingBinding>(),
    RingContracts.RingCallback {

    @Autowired(name = "musicUrl")
    @JvmField
    var mMusicUrl: String? = null

    override fun initView() {
        // A musicUrl query parameter in mRouterPath overrides the value injected from the extras,
        // while a path without that parameter leaves mMusicUrl as it was injected.
        if (!TextUtils.isEmpty(mRouterPath)) {
            val uri = Uri.parse(mRouterPath)
            if (uri != null) {
                uri.getQueryParameter("musicUrl")?.let { mMusicUrl = it }
            }
        }


        // Login is checked before the URL, so a missing URL is only reported to users who already
        // have a tenant code.
        if (TextUtils.isEmpty(UserInfoManager.tenantCode)) {
            startLogin()
        } else {
            if (TextUtils.isEmpty(mMusicUrl)) {
                ToastUtils2.showToast("数据异常")
                finish()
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

    /**
     * With no ring info the page switches to type 1 and uses mMusicUrl as the unsubscribe URL.
     * Otherwise the bean's subscribeUrl is replaced by mMusicUrl before the bean is stored and
     * loaded.
     */
    override fun onRingInfo(bean: RingInfoBean?) {
        if (bean == null) {
            mType = 1
            mUnSubscribeUrl = mMusicUrl
            loadSubscribePage(null)
        } else {
            try {
                visitVipCenter()
                // mMusicUrl!! throws when the URL is null, and the catch below then skips storing
                // and loading the bean.
                bean.subscribeUrl = mMusicUrl!!
                ringInfo = bean
                loadSubscribePage(bean)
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
