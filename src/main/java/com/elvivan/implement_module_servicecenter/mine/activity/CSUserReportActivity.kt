/*
 * Hosts the feedback web page in a WebView and lets the page request image uploads from native
 * code. onCreate sets the title, screenshot protection and status bar, then initWebView builds the
 * URL, including the user's mobile number, and registers handlers before loading it. When the page
 * calls handleUploadImage, selectImage picks a gallery image, compresses it to WebP and hands the
 * path to the presenter. onImageUploaded, part of the upload view contract, receives an image URL
 * and passes it back to the page through handleGetImageUrl. The screen reuses the subscription
 * manager's binding layout, so it has the same webView and progressBar.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import app.channel.RxHttpHeader
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_servicecenter.databinding.CsActivitySubscribeManagerBinding
import contract.ImageUploadContract
import files.FileUtils
import dagger.hilt.android.AndroidEntryPoint
import app.imageloader.ImageCompressor
import app.imageloader.PictureSelectorUtil
import app.imageloader.SwitchConfigManager
import app.servicecenter.ServiceCenterUtil.serviceCenter
import toast.ToastUtils2
import app.servicecenter.presenter.ImageUploadPresenter
import app.user.UserInfoManager

@Route(path = "/servicecenter/mine/UserReportActivity")
@AndroidEntryPoint
class CSUserReportActivity :
    Hilt_CSUserReportActivity<CsActivitySubscribeManagerBinding, ImageUploadContract.View, ImageUploadPresenter>(),
    ImageUploadContract.View {

    /**
     * Read from the route's "title" extra; when it is null, onCreate falls back to the default
     * title.
     */
    @JvmField
    @Autowired(name = "title")
    var mTitle: String? = null

    /**
     * Back walks the WebView's history first, so the page's handleGoBack and the system back
     * button behave alike.
     */
    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseTitleName(mTitle ?: "意见反馈")

        // 添加屏幕截图保护 flag
        if (!SwitchConfigManager.isScreenRecordingOn && !SwitchConfigManager.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()

        initWebView()
    }

    fun initWebView() {
        var url = "${serviceCenter?.getConfig()?.h5Url}#/inform?tenantCode=${
            RxHttpHeader.tenantCode
        }&productId=${RxHttpHeader.productId}&token=${RxHttpHeader.loadUserToken()}&mobile=${UserInfoManager.mobile}&applicationId=${
            RxHttpHeader.applicationId
        }&os=android&country=${RxHttpHeader.country}&channel=${RxHttpHeader.getRegisterChannelOrDefault()}"

        // Only the part before "&token=" is logged, which leaves out the token, the mobile number
        // and the later parameters.
        LogUtils.i(url.substringBefore("&token="))
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mBinding.run {
                    if (newProgress < 100) {
                        progressBar.visibility = View.VISIBLE
                        progressBar.progress = newProgress
                    } else {
                        progressBar.progress = 100
                        progressBar.visibility = View.GONE
                    }
                }
            }
        }
        mBinding.webView.settings.run {
            domStorageEnabled = true
            // Compatibility mode lets the WebView load some insecure-origin content inside a
            // secure page instead of blocking all of it.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        mBinding.webView.run {
            // 用户手动上传图片时使用
            registerHandler("handleUploadImage") { _, _ ->
                this@CSUserReportActivity.selectImage()
            }
            registerHandler("handleGoBack") { _, _ ->
                this@CSUserReportActivity.onBackPressed()
            }
            // Loaded after both handlers are registered, so they exist before the page can call
            // them.
            loadUrl(url)
        }

    }

    // 调用相册选择图片并上传
    fun selectImage() {
        PictureSelectorUtil.startGallery(this) {
            // Either failure, an invalid picked path or an invalid compressed path, skips the
            // early return and ends in the failure toast.
            if (FileUtils.isValidPath(it)) {
                val compressImageDesPath = ImageCompressor.compressToWebp(this, it)
                if (FileUtils.isValidPath(compressImageDesPath)) {
                    mPresenter.uploadImage(compressImageDesPath)
                    return@startGallery
                }
            }
            ToastUtils2.showToast("图片获取失败，请稍后再试")
        }
    }

    /**
     * Receives the uploaded image's URL; the empty lambda ignores whatever the page replies.
     */
    override fun onImageUploaded(url: String) {
        LogUtils.e(url)
        mBinding.webView.callHandler(
            "handleGetImageUrl",
            url
        ) { }
    }
}
