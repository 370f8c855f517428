/*
 * Base activity for MVP screens with the same unsubscribe-entry logic as the binding variant.
 * subscribeView starts visible unless the stored ring flag is false or the subscribe switch is on.
 * Each onResume calls apiManager.notifySuccess. Info delivered to Listener flows into
 * updateSubscribeInfo, which persists the ring status, recomputes visibility and saves the URL and
 * goods type that the entry's click handler bundles for the unsubscribe page.
 */
package com.elvivan.module.basepage.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import app.core.ext.setGoneIf
import app.imageloader.SwitchConfigManager
import app.servicecenter.ServiceCenterUtil
import com.elvivan.lib_common_new.bean.SubscribeInfo
import com.elvivan.module.basepage.util.CSBaseSetUpApiManager
import me.charity.core.base.activity.BaseMvpActivity
import mvpbase.BasePresenterImpl
import mvpbase.IBaseView

/**
 * 设置订阅状态基类
 */
abstract class BaseSetUpMvpActivity<VB : ViewBinding, V : IBaseView, P : BasePresenterImpl<V>> : BaseMvpActivity<VB, V, P>() {

    abstract val subscribeView: View?

    val apiManager by lazy { CSBaseSetUpApiManager(this).also { it.setListener(Listener(this)) } }

    private class Listener(private val activity: BaseSetUpMvpActivity<*, *, *>) : CSBaseSetUpApiManager.SetUpApiListener {
        override fun onSubscribeInfo(subscribeInfo: SubscribeInfo) {
            activity.updateSubscribeInfo(subscribeInfo)
        }
    }

    var unsubscribeUrl: String? = null
    var goodsType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeView?.setOnClickListener { v ->
            ServiceCenterUtil.getUserOperateService()?.startToRingUnSubscribePage(
                this,
                bundleOf(
                    "unSubscribe_Url" to unsubscribeUrl,
                    "goodsType" to goodsType
                )
            )
        }
        // Only an explicit false flag hides the entry, while a true switch hides it whatever the
        // flag says.
        subscribeView?.setGoneIf(
            CSLocalFlagMMKVUtil.isSubscribeRing == false || SwitchConfigManager.isSubscribeSwitchPosition
        )
    }

    /**
     * 订阅信息返回后刷新退订入口并记录退订参数
     */
    open fun updateSubscribeInfo(subscribeInfo: SubscribeInfo) {
        CSLocalFlagMMKVUtil.isSubscribeRing = subscribeInfo.userRingStatus // 存储订阅响铃状态
        subscribeView?.setGoneIf(
            subscribeInfo.userRingStatus == false || SwitchConfigManager.isSubscribeSwitchPosition
        )
        unsubscribeUrl = subscribeInfo.ringUnsubscribeUrl
        goodsType = subscribeInfo.goodsType
    }

    override fun onResume() {
        super.onResume()
        apiManager.notifySuccess()
    }

    override fun isCreateBaseTitleBar(): Boolean {
        // This inverts the parent's answer, so a base title bar is built exactly when the parent
        // would skip it.
        return !super.isCreateBaseTitleBar()
    }

}
