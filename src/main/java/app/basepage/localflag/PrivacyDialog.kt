/*
 * Shows two full-screen consent overlays on top of an activity's existing content: a
 * user-agreement notice with two tappable links, and a follow-up retain notice that starts with
 * the app name. Each show call inflates a fresh layout, binds it, and adds it to the activity at
 * full size. Its agree and disagree buttons hide that root and then pass a boolean to onResult.
 * The two link spans pass an int code to onLinkClick instead. The object holds no state between
 * calls, so each call builds a new overlay and two calls stack two overlays.
 */
package app.basepage.localflag

import app.core.ext.getContextColor
import app.core.ext.setGoneIf
import app.servicecenter.ServiceCenterUtil

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.basepage.R
import com.elvivan.module.basepage.databinding.CsBasepageXpopupUserAgreementBinding
import com.elvivan.module.basepage.databinding.CsBasepageXpopupUserRetainBinding

object PrivacyDialog {

    /**
     * Used only as a method reference for the root's click listener. The empty body is enough,
     * because registering any listener makes the view clickable, so taps on its blank area stop
     * there instead of reaching the activity's views underneath.
     */
    private fun consumeClick(view: View?) {
        //不干事
    }

    /**
     * Plays the same role for the retain overlay's root that consumeClick plays for the agreement
     * overlay.
     */
    private fun consumeRetainClick(view: View?) {
        //不干事
    }

    //***************************************************************************************************
    //******************************************** 展示用户协议 **********************************
    //***************************************************************************************************

    @SuppressLint("InflateParams")
    fun showUserAgreement(
        activity: Activity,
        onLinkClick: ((linkType: Int) -> Unit)?,
        onResult: ((agree: Boolean) -> Unit)?
    ) {
        //加载弹窗
        val rootView = LayoutInflater.from(activity)
            .inflate(R.layout.cs_basepage_xpopup_user_agreement, null, false)
        rootView.setOnClickListener(::consumeClick)//防止穿透
        val binding = CsBasepageXpopupUserAgreementBinding.bind(rootView)

        //定义协议文本点击部分
        SpanUtils.with(binding.tvContent)
            .append("欢迎使用本产品！我们将通过")
            .setForegroundColor(activity.getContextColor(com.elvivan.module.common_new.R.color.c_222222))
            .append("《用户协议》")
            .setClickSpan(activity.getContextColor(R.color.c_387ee4), false) {
                // The span's click lambda passes the tapped view, which the handler accepts but
                // does not use.
                onUserAgreementClicked(onLinkClick, it)
            }
            .append("与")
            .setForegroundColor(activity.getContextColor(com.elvivan.module.common_new.R.color.c_222222))
            .append("《隐私政策》")
            .setClickSpan(activity.getContextColor(R.color.c_387ee4), false) {
                onPrivacyPolicyClicked(onLinkClick, it)
            }
            .append("帮助你了解我们提供的服务，我们如何处理个人信息以及您享有的权利。我们会严格按照相关法律法规要求，采取各种安全措施来保护您的个人信息。\n" +
                    "我们重视未成年人的个人信息保护，若您是未满18周岁的未成年人，请在监护人的指导下阅读并同意以上协议。\n" +
                    "点击“同意”按钮，表示您已知情并同意以上协议和以下约定。\n" +
                    "1.我们会申请系统设备权限收集国际移动设备识别码以及收集其他设备信息如网络设备硬件地址，日志信息，用于识别设备，进行信息推送和安全风控。\n" +
                    "2.我们会申请存储权限，用于下载及缓存相关文件。\n" +
                    "3.上述权限以及摄像头、相册、存储空间敏感权限均不会默认或强制开启收集信息。您可以随时在系统中关闭授权，或进入APP内设置、取消。\n" +
                    "4.如果您未满14周岁，您需要和您的监护人一起阅读本政策，并在征得您监护人的同意或许可后，再使用我们的产品和服务。")
            .create()
        // A transparent highlight means pressing either link span draws no coloured box behind the
        // text.
        binding.tvContent.highlightColor =
            activity.getContextColor(me.charity.core.R.color.transparent)

        //处理同意按钮点击
        binding.startApp.setOnClickListener {
            onAgreeClicked(rootView, onResult, it)
        }

        //处理不同意按钮点击
        binding.exitApp.setOnClickListener {
            onDisagreeClicked(rootView, onResult, it)
        }

        //添加到界面
        activity.addContentView(
            rootView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * 点击用户协议部分
     */
    private fun onUserAgreementClicked(onLinkClick: ((linkType: Int) -> Unit)?, it: View) {
        // Code 1 tells the caller that the user-agreement link was tapped, and the caller decides
        // what to open. If onLinkClick is null, the tap does nothing and the overlay stays
        // visible.
        onLinkClick?.invoke(1)
    }

    /**
     * 点击隐私政策部分
     */
    private fun onPrivacyPolicyClicked(onLinkClick: ((linkType: Int) -> Unit)?, it: View) {
        // Code 2 marks the privacy-policy link, so the caller can tell the two links apart.
        onLinkClick?.invoke(2)
    }

    /**
     * 点击同意按钮
     */
    private fun onAgreeClicked(root: View, onResult: ((agree: Boolean) -> Unit)?, it: View) {
        // The overlay is hidden before the callback runs. If onResult is null, agreeing still
        // hides the overlay and just reports nothing.
        root.setGoneIf(true)
        onResult?.invoke(true)
    }

    /**
     * 点击不同意按钮
     */
    private fun onDisagreeClicked(
        root: View,
        onResult: ((agree: Boolean) -> Unit)?,
        it: View
    ) {
        // Disagreeing only hides the overlay and reports false. Any exit or follow-up, such as the
        // retain notice, is left to onResult.
        root.setGoneIf(true)
        onResult?.invoke(false)
    }

    //***************************************************************************************************
    //******************************************** 展示挽留弹窗 **********************************
    //***************************************************************************************************

    @SuppressLint("InflateParams", "SetTextI18n", "MissingInflatedId")
    fun showRetainDialog(activity: Activity, onResult: ((agree: Boolean) -> Unit)?) {
        //加载弹窗
        val rootView = LayoutInflater.from(activity)
            .inflate(R.layout.cs_basepage_xpopup_user_retain, null, false)
        rootView.setOnClickListener(::consumeRetainClick)//防止穿透
        // The text is the app name from the service-center config followed by fixed wording. It is
        // set through findViewById on the same root that the binding below wraps.
        rootView.findViewById<AppCompatTextView>(R.id.user_retain_content).text =
            StringBuilder()
                .append(
                    ServiceCenterUtil.getServiceCenter()
                        ?.getConfig()?.appName
                )
                .append("仅会将您的信息用于提供服务和改善体验。我们将全力保障您的信息安全请同意后使用。\n\n" +
                        "若您不同意本隐私政策，很遗憾我们将无法为您提供完整的产品和服务。")
                .toString()

        val binding = CsBasepageXpopupUserRetainBinding.bind(rootView)

        //处理同意按钮点击
        binding.startApp.setOnClickListener {
            onRetainAgreeClicked(rootView, onResult, it)
        }
        //处理不同意按钮点击
        binding.exitApp.setOnClickListener {
            onRetainDisagreeClicked(rootView, onResult, it)
        }
        //添加到界面
        activity.addContentView(
            rootView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * 点击同意按钮
     */
    private fun onRetainAgreeClicked(
        root: View,
        onResult: ((agree: Boolean) -> Unit)?,
        it: View
    ) {
        root.setGoneIf(true)
        onResult?.invoke(true)
    }

    /**
     * 点击不同意按钮
     */
    private fun onRetainDisagreeClicked(
        root: View,
        onResult: ((agree: Boolean) -> Unit)?,
        it: View
    ) {
        // Uses the same hide-then-report order as the agreement overlay, here with false.
        root.setGoneIf(true)
        onResult?.invoke(false)
    }


}
