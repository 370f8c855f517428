/*
 * Hosts a JsBridge WebView page for buying a membership. initView sets up the WebView, registers
 * the handlers the page calls, then builds and loads the URL. A getGoodsList request stores the
 * page's callback, and onGoodsListLoaded later sends the presenter's list back through it as JSON.
 * startPay parses a goods JSON, lets ServiceCenterApi.payForGoods take over or goes straight to
 * submitOrder, which picks a pay-manager method by startPayType. A JavaScript object gives header
 * data only while the current page matches the configured H5 origin.
 */
package com.elvivan.lib_vip.activity

import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.channel.RxHttpHeader
import app.core.ext.navigateView
import app.servicecenter.ServiceCenterUtil.getMobClickAgentService
import app.servicecenter.ServiceCenterUtil.getServiceCenter
import app.user.UserInfoManager
import app.vip.callback.GoodsCallbacks
import app.servicecenter.ServiceCenterApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_vip.databinding.CsVipWebviewActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import json.JsonUtil
import presenter.SplashGoodsListPresenter
import adconfig.AdConfigBean

@Route(path = "/vip/CSVipH5Activity")
@AndroidEntryPoint
class CSVipH5Activity : Hilt_CSVipH5Activity<CsVipWebviewActivityBinding, GoodsCallbacks.GoodsListCallback, SplashGoodsListPresenter>(),
  GoodsCallbacks.GoodsListCallback {
  /**
   * Holds the callback from the latest getGoodsList request. Each new request overwrites it, and
   * it stays null until the page asks.
   */
  private var vipCenterCallback: CallBackFunction? = null

  @Autowired(name = "webUrl") @JvmField var mWebView: String? = null

  @Autowired(name = "memberId") @JvmField var mMemberId: String? = null

  override fun getPayBar() = mBinding.pageFinish

  /**
   * Inverts the base class's answer.
   */
  override fun isCanShowHotSplash(): Boolean {
    return !super.isCanShowHotSplash()
  }

  override fun initView() {
    super.initView()
    val jsBridge = mBinding.webView
    jsBridge.settings.domStorageEnabled = true
    jsBridge.settings.javaScriptEnabled = true
    val jsFunction = JsFunctionBridge()
    jsBridge.webViewClient = object : BridgeWebViewClient(jsBridge) {
      // Runs on the UI thread as each page starts, so the bridge knows whether the page is trusted.
      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        jsFunction.trustedPage = url != null && isConfiguredH5Origin(url)
        super.onPageStarted(view, url, favicon)
      }
    }
    // The page reaches getHeaderInfo through the global named "jsFunction".
    jsBridge.addJavascriptInterface(jsFunction, "jsFunction")
    jsBridge.registerHandler(
      "getGoodsList", ::handleGetGoodsList
    )
    jsBridge.registerHandler("startPay", ::handleStartPay)
    jsBridge.registerHandler("handleClosePage", ::handleClosePage)
    // The page's data is parsed with toInt, so a non-numeric value throws before navigation.
    jsBridge.registerHandler(
      "handleJumpToAgreement",
    ) { data, _ -> jsBridge.navigateView("/servicecenter/entrance/AgreementActivity", bundleOf("type" to data.toInt())) }
    // A missing URL, or one outside the configured origin, is replaced by the member entrance
    // route of h5Url.
    if(mWebView.isNullOrEmpty() || !isConfiguredH5Origin(mWebView!!)){
      mWebView = "${getServiceCenter()?.getConfig()?.h5Url}#/member/entrance"
    }
    if(mMemberId.isNullOrEmpty()){
      mMemberId = UserInfoManager.memberId
    }
    // The query is added after the URL's fragment, so for the default URL it belongs to the hash
    // route.
    mWebView += "?memberEntrance=$mOrderFrom&memberShipId=$mMemberId"
    LogUtils.e("viph5:$mWebView")
    jsBridge.loadUrl(mWebView!!)
  }

  private fun isConfiguredH5Origin(url: String): Boolean {
    val base = getServiceCenter()?.getConfig()?.h5Url
    if (base.isNullOrEmpty()) return false
    val baseUri = Uri.parse(base)
    val uri = Uri.parse(url)
    val host = uri.host ?: return false
    return uri.scheme.equals(baseUri.scheme, ignoreCase = true) &&
      host.equals(baseUri.host, ignoreCase = true) &&
      uri.port == baseUri.port
  }

  /**
   * The request data is ignored, and the reply arrives asynchronously through onGoodsListLoaded.
   */
  private fun handleGetGoodsList(data: String, function: CallBackFunction) {
    vipCenterCallback = function
    mPresenter.loadGoodsList()
  }

  private fun handleStartPay(data: String, function: CallBackFunction) {
    // Any exception from parsing or starting payment shows a failure message and prints the stack
    // trace.
    try {
      val vipPackage = JsonUtil.fromJson(data, GoodsListBean::class.java)
      checkLoginAndPay(vipPackage)
    } catch (e: Exception) {
      showFailed("数据异常,请稍后再试")
      e.printStackTrace()
    }
  }

  private fun handleClosePage(data: String, function: CallBackFunction) {
    finish()
  }

  /**
   * Does not call super, so back does not close the page by itself. The page's handleRetention
   * handler gets the press, and its reply goes to onRetentionResult.
   */
  override fun onBackPressed() {
    mBinding.webView.callHandler("handleRetention", "") { data -> onRetentionResult(data) }
  }

  private fun onRetentionResult(data: String) {

  }

  /**
   * If the page never requested the list, the result is dropped.
   */
  override fun onGoodsListLoaded(vipCenterBean: List<GoodsListBean>) {
    val json = JsonUtil.toJson(vipCenterBean)
    vipCenterCallback?.onCallBack(json)
  }

  private fun checkLoginAndPay(vipPackage: GoodsListBean) {
    //mobClick
    getMobClickAgentService()?.onEventObject(this, "vipcenter.order")
    // A true return means payForGoods takes over, and its callback submits the order only when
    // isAdd is true. A false return submits right away.
    if (ServiceCenterApi.payForGoods(this, vipPackage) { isAdd ->
      if (isAdd) submitOrder(vipPackage)
    }) return
    submitOrder(vipPackage)
  }



  /**
   * Both branches pass the same price, id, discount, "member" type and coupons. "wechat" uses
   * payGoodsDiscounted with the subscribe flag false, and any other type uses payGoodsDirect with
   * bean.isSubscribe.
   */
  private fun submitOrder(bean: GoodsListBean) {
    if ("wechat" == bean.startPayType) {
      getPayManager().payGoodsDiscounted(
      bean.getRealPrice(),
      bean.id,
      bean.getDiscountAmount(),
      "member",
      bean.gType,
      false,
      bean.couponIds,
      mOrderFrom
    )
    } else {
      getPayManager().payGoodsDirect(
        bean.getRealPrice(),
        bean.id,
        bean.getDiscountAmount(),
        "member",
        bean.gType,
        bean.isSubscribe,
        bean.couponIds,
        mOrderFrom
      )
    }
  }

  /**
   * The base class gets null for each of these native purchase views.
   */
  override fun getAgreementTextView(): TextView? = null

  override fun getAgreementCheckBox(): View? = null

  override fun getSubscribeView(): View? = null

  override fun getRecyclerView(): RecyclerView? = null

  override fun getWechatPayView(): View? = null

  override fun getAliPayView(): View? = null

  override fun getAliPayBlock(): View? = null

  override fun getDoctrineView(): TextView? = null

  override fun getRecordBanner(): View? = null

  override fun getRecordTitleText(): TextView? = null

  override fun getRecordUserText(): TextView? = null

  override fun getRecordAvatarView(): AppCompatImageView? = null


  /**
   * The WebView calls getHeaderInfo from its own JavaScript thread, while onPageStarted writes the
   * flag on the UI thread.
   */
  class JsFunctionBridge {
    // The first page loaded always has the configured origin; a page of another origin gets no header data.
    @Volatile
    var trustedPage = true

    /**
     * 获取请求头
     */
    @JavascriptInterface
    fun getHeaderInfo(): String {
      // A page from another origin gets an empty JSON object.
      if (!trustedPage) return "{}"
      // The values are set through AdConfigBean's set operator and returned as text through its
      // toString.
      val json = AdConfigBean()
      json["token"] = RxHttpHeader.loadUserToken()
      json["channel"] = RxHttpHeader.getRegisterChannelOrDefault()
      json["os"] = "android"
      json["versionCode"] = "${AppUtils.getAppVersionCode()}"
      json["viersion"] = AppUtils.getAppVersionName()
      json["brandModel"] = "${android.os.Build.BRAND}_${android.os.Build.MODEL}"
      json["package"] = AppUtils.getAppPackageName()
      json["tenantCode"] = RxHttpHeader.tenantCode
      json["productId"] = RxHttpHeader.productId
      json["applicationId"] = RxHttpHeader.applicationId
      json["country"] = RxHttpHeader.country
      return json.toString()
    }
  }
}
