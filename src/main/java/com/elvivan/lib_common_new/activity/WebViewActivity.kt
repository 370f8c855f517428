/*
 * Shows a web page in a bound layout, with the URL and title routed in through ARouter under the
 * keys webUrl and title. onCreate checks the URL first and only then calls initView, which sets
 * the title and loads the page.
 */
package com.elvivan.lib_common_new.activity

import toast.ToastUtils2

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common_new.databinding.CsActivityWebviewBinding

import me.charity.core.base.activity.BaseBindingActivity

@Route(path = "/common/webViewActivity")
class WebViewActivity : BaseBindingActivity<CsActivityWebviewBinding>() {
    @JvmField
    @Autowired(name = "webUrl")
    var mUrl: String? = null

    @JvmField
    @Autowired(name = "title")
    var mTitle: String? = null

    fun initView() {
        // A missing title is shown as an empty title rather than failing.
        setBaseTitleName(mTitle?:"")
        // The non-null assertion depends on onCreate having already rejected a null or empty URL.
        mBinding.webView.loadUrl(mUrl!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Showing the toast, finishing and returning here keeps initView from loading a null or
        // empty URL.
        if(mUrl.isNullOrEmpty()) {
            ToastUtils2.showLong("数据异常")
            finish()
            return
        }
        initView()
    }
}
