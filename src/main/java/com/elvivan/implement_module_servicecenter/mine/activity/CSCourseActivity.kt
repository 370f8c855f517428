/*
 * Shows a course web page inside this activity's web view, which ARouter opens by route and fills
 * with the optional "path" and "title" extras. onCreate sets the title and blocks screen capture
 * unless a recording switch is on. It then calls loadCoursePage, which builds the URL, wires the
 * progress bar and a page-callable exit handler, and loads the page. The system back action and
 * the title bar's left button both step back through web history first, and close the activity
 * only when there is no history left.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.bar.TitleBar
import com.elvivan.implement_module_servicecenter.databinding.CsActivityContactServiceBinding
import app.imageloader.SwitchConfigManager
import app.channel.RxHttpHeader
import me.charity.core.base.activity.BaseBindingActivity
import app.servicecenter.ServiceCenterUtil

@Route(path = "/servicecenter/mine/CourseActivity")
class CSCourseActivity : BaseBindingActivity<CsActivityContactServiceBinding>() {

    /**
     * Route segment placed after "#/course/"; when it is absent the fragment becomes
     * "#/course/android".
     */
    @Autowired(name = "path")
    @JvmField
    var mUrlPath: String? = null

    /**
     * Title bar text; falls back to the fixed default title when not supplied.
     */
    @Autowired(name = "title")
    @JvmField
    var mTitle: String? = null

    fun loadCoursePage() {
        // Hash-fragment route plus query parameters; for example, a device brand of "Xiaomi" is
        // sent as brand=xiaomi.
        val path = ServiceCenterUtil.serviceCenter?.getConfig()?.h5Url + "#/course/${mUrlPath ?: "android"}" +
                "?applicationId=${RxHttpHeader.applicationId}&brand=${Build.BRAND.lowercase()}"

        LogUtils.i(path)

        mBinding.webView.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    mBinding.waitingProgress.run {
                        // Below 100 the bar is shown and tracks progress; at 100 it is filled and
                        // then hidden.
                        if (newProgress < 100) {
                            isVisible = true
                            progress = newProgress
                        } else {
                            progress = 100
                            isVisible = false
                        }
                    }
                }
            }
            // Turns on the page's local and session storage.
            settings.domStorageEnabled = true

            // 注册 H5 调用的 handleBackToDesktop 处理器
            registerHandler("handleBackToDesktop") { _, _ ->
                ActivityUtils.finishAllActivities()
            }
            // Runs last, after the chrome client, settings and the handleBackToDesktop handler are
            // in place, so the first page load already has all of them.
            loadUrl(path)
        }
    }

    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseTitleName(mTitle ?: "教程")
        // 两个开关都未打开时禁止截屏
        if (!SwitchConfigManager.isScreenRecordingOn
            && !SwitchConfigManager.isKolScreenRecordingOn
        ) {
            // Screenshots and recordings of this window are blocked only when both switches are
            // off.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Called after the title and window flags are set, so the page opens in a fully configured
        // window.
        loadCoursePage()
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }
}
