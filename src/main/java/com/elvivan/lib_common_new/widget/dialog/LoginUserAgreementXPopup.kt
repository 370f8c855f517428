/*
 * Shows a centered popup with login agreement text, clickable document links and a start-login
 * button. Callers set an optional title, URL and listener before the popup is created, because
 * onCreate reads them once to build the text. Each link opens another screen through navigateView.
 * The close button only dismisses, while the start-login button dismisses and then calls the
 * listener, which onDestroy clears.
 */
package com.elvivan.lib_common_new.widget.dialog

import aspect.annotation.ClickTrace
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import app.channel.RxHttpHeader
import app.core.ext.getViewColor
import app.core.ext.getViewString
import app.core.ext.navigateView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common_new.R
import com.elvivan.module.common_new.databinding.CsXpopupLoginUserAgreementBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.R as CoreR

class LoginUserAgreementXPopup(context: Context) : CenterPopupView(context) {

    private lateinit var binding: CsXpopupLoginUserAgreementBinding
    /**
     * Read only in onCreate, so setting it after the popup is created does not change the text
     * shown.
     */
    private var title: String? = null
    private var url: String? = null
    private var startLoginClickListener: OnStartLoginClickListener? = null

    fun setOnStartLoginClickListener(onStartLoginClickListener: OnStartLoginClickListener?) {
        startLoginClickListener = onStartLoginClickListener
    }

    fun setTitleAndUrl(title: String?, url: String?) {
        this.title = title
        this.url = url
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cs_xpopup_login_user_agreement
    }

    override fun onCreate() {
        super.onCreate()
        // Wraps the view inflated from the layout id returned by getImplLayoutId.
        binding = CsXpopupLoginUserAgreementBinding.bind(popupImplView)

        val spanUtils = SpanUtils.with(binding.agreementContent)
            .append(getViewString(R.string.login_agreement_tips))
            .append(RxHttpHeader.appName)
        // The extra link is added only for a non-empty title, and its URL is passed as given, even
        // when null.
        if (!title.isNullOrEmpty()) {
            // Title link opens the given URL in the web view
            spanUtils.append("《$title》")
                .setClickSpan(
                    ColorUtils.getColor(CoreR.color.cs_theme_color),
                    false,
                    View.OnClickListener {
                        navigateView(
                            routePath = "/common/webViewActivity",
                            bundle = bundleOf(
                                "webUrl" to url,
                                "title" to title
                            )
                        )
                    }
                )
        }
        // The two fixed links are always appended, so a title "X" gives: tips, app name, 《X》,
        // 《user agreement》、《privacy policy》. create() then applies the text to agreementContent.
        spanUtils
            .append("《${getViewString(R.string.user_agreement)}》").setClickSpan(
                ColorUtils.getColor(CoreR.color.cs_theme_color),
                false,
                View.OnClickListener {
                    startAgreementActivity(true)
                }
            )
            .append("、")
            .append("《${getViewString(R.string.privacy_policy)}》").setClickSpan(
                ColorUtils.getColor(CoreR.color.cs_theme_color),
                false,
                View.OnClickListener {
                    startAgreementActivity(false)
                }
            )
            .create()
        // A transparent highlight hides the pressed background that would otherwise appear behind
        // a tapped link.
        binding.agreementContent.highlightColor = getViewColor(CoreR.color.transparent)

        binding.xpopupClose.setOnClickListener {
            dismiss()
        }
        // The popup is dismissed before the listener runs.
        binding.startLogin.setOnClickListener {
            dismiss()
            startLoginClickListener?.onStartLogin()
        }

        // The button's text color depends on whether the app name matches this literal.
        if ("灵秀" == RxHttpHeader.appName) {
            binding.startLogin.setTextColor(getViewColor(R.color.c_333333))
        } else {
            binding.startLogin.setTextColor(getViewColor(R.color.white))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener reference so the destroyed popup no longer holds it.
        setOnStartLoginClickListener(null)
    }

    /**
     * Opens the agreement page: type 1 for the user agreement, type 2 for the privacy policy.
     */
    @ClickTrace
    private fun startAgreementActivity(isAgreement: Boolean) {
        // true sends type 1 and false sends type 2 to the same route.
        if (isAgreement) {
            navigateView(
                "/servicecenter/entrance/AgreementActivity",
                bundle = bundleOf("type" to 1)
            )
        } else {
            navigateView(
                "/servicecenter/entrance/AgreementActivity",
                bundle = bundleOf("type" to 2)
            )
        }
    }

    /**
     * As a fun interface, it can be passed as a lambda.
     */
    fun interface OnStartLoginClickListener {
        fun onStartLogin()
    }

}
