/*
 * Shows a legal agreement page in a WebView and picks its title and analytics events from the
 * numeric type extra. onCreate builds one H5 URL from the service center's configured base plus
 * request header values. It strips the 《》 brackets from any passed title, then switches on type to
 * post a show event and set a fallback title before loading the page. Type 3 also attaches
 * businessId as a custom track parameter. loadAgreementUrl loads the page and drives the progress
 * bar from the WebView's load progress.
 */
package com.elvivan.implement_module_servicecenter.entrance.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.channel.RxHttpHeader
import app.imageloader.SwitchConfigManager
import app.servicecenter.ServiceCenterUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.bindIntentTrackWithMap
import com.elvivan.implement_module_servicecenter.databinding.CsActivityAgreementBinding
import com.elvivan.lib_common_new.bean.CustomTrackNode
import app.constants.AnalyticsEvents
import me.charity.core.base.activity.BaseBindingActivity

@Route(path = "/servicecenter/entrance/AgreementActivity")
class CSAgreementActivity : BaseBindingActivity<CsActivityAgreementBinding>() {
    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    @Autowired(name = "type")
    @JvmField
    var type: Int = 0

    @Autowired(name = "businessId")
    @JvmField
    var mBusinessId: String? = null;

    private var showEventName = "private_protocol_show"
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unless either screen recording switch is on, FLAG_SECURE blocks screenshots and
        // recording of this page.
        if (!SwitchConfigManager.isScreenRecordingOn && !SwitchConfigManager.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // If the config or its h5Url is null, StringBuilder appends the text "null", so the URL
        // then begins with "null#/agreement".
        val h5url =
            StringBuilder().append(ServiceCenterUtil.getServiceCenter()?.getConfig()?.h5Url)
                .append("#/agreement?type=$type&tenantCode=${RxHttpHeader.tenantCode}&productId=${RxHttpHeader.productId}&applicationId=${RxHttpHeader.applicationId}&os=android&country=${RxHttpHeader.country}&channel=${RxHttpHeader.getRegisterChannelOrDefault()}").toString()
       
        title = title?.replace("《", "")?.replace("》", "")
      
        // Types 1 and 2 report the same private_protocol page and show event and differ only in
        // their fallback title. Any other type posts no event and falls back to an empty title.
        when (type) {
            2 -> {
                Tracker.setTrackNode(this, this.bindIntentTrackWithMap(AnalyticsEvents.pageParams, "page_name" to "private_protocol"))
                showEventName = "private_protocol_show"
                Tracker.postTrack(this, showEventName)
                setBaseTitleName(title ?: "隐私政策")
                loadAgreementUrl(url = h5url)
            }

            1 -> {
                Tracker.setTrackNode(this, this.bindIntentTrackWithMap(AnalyticsEvents.pageParams, "page_name" to "private_protocol"))
                showEventName = "private_protocol_show"
                Tracker.postTrack(this, showEventName)
                setBaseTitleName(title ?: "用户协议")
                loadAgreementUrl(url = h5url)
            }

            3 -> {
                Tracker.setTrackNode(this, this.bindIntentTrackWithMap(AnalyticsEvents.pageParams, "page_name" to "subscribe_protocol"))
                showEventName = "subscribe_protocol_show"
                //支付方式、商品id
                Tracker.putThreadTrackNode(this, CustomTrackNode())
                Tracker.updateTrackNode(this, CustomTrackNode::class.java) {
                    paramsMap = mutableMapOf("subscribe_paytype_goodsid" to "${mBusinessId}")
                }
                Tracker.postTrack(this, showEventName, CustomTrackNode::class.java)
                setBaseTitleName(title ?: "自动续费协议")
                loadAgreementUrl(url = h5url)
            }

            else -> {
                setBaseTitleName(title ?: "")
                loadAgreementUrl(url = h5url)
            }
        }
    }

    fun loadAgreementUrl(url: String) {
        LogUtils.e("协议url：${url}")
        mBinding.webView.apply {
            loadUrl(url)
            
            // The client is set after loadUrl is called. A progress of 40 shows the bar at 40, and
            // reaching 100 hides it.
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    mBinding.waitingProgress.apply {
                        if (newProgress < 100) {
                            visibility = View.VISIBLE
                            progress = newProgress
                        } else {
                            progress = 100
                            visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
    
}
