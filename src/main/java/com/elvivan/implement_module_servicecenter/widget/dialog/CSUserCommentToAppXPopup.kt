/*
 * Shows a centered rating prompt with the app's logo and name taken from the service center
 * config, and three actions: close, like and dislike. The showing itself and every action log an
 * analytics event when an event service is available. Each action then dismisses the dialog, and
 * close and like also update local flags.
 */
package com.elvivan.implement_module_servicecenter.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.core.ext.navigateActivityWithAnim
import app.imageloader.MarketJumper
import app.sdkinit.LocalFlagManager
import app.servicecenter.ServiceCenterUtil
import com.elvivan.implement_module_servicecenter.databinding.CsXpopupCommentBinding
import com.elvivan.module.common_new.R
import com.lxj.xpopup.core.CenterPopupView

class CSUserCommentToAppXPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return com.elvivan.implement_module_servicecenter.R.layout.cs_xpopup_comment
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    private var binding: CsXpopupCommentBinding? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = CsXpopupCommentBinding.bind(popupImplView)
        binding?.apply {
            // A config with a logo icon must exist when the dialog is created, since the non-null
            // assertion throws otherwise.
            ivIcon.setImageResource(ServiceCenterUtil.getServiceCenter()?.getConfig()?.logoIcon!!)
            tvName.text = "喜欢\"${ServiceCenterUtil.getServiceCenter()?.getConfig()?.appName}\"吗？"
            // Method references are used so each view gets its own handler instead of a shared
            // onClick keyed by id.
            ivClose.setOnClickListener(this@CSUserCommentToAppXPopup::onCloseClick)
            tvUntrusted.setOnClickListener(this@CSUserCommentToAppXPopup::onDislikeClick)
            tvRating.setOnClickListener(this@CSUserCommentToAppXPopup::onLikeClick)
        }
    }

    override fun onShow() {
        super.onShow()
        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(activity, "rate-pop-up.show")
    }

    private fun onCloseClick(v: View) {
        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(activity, "rate-pop-up.close")
        // Records the close time in the local flag store.
        LocalFlagManager.ratePopUpCloseTime = System.currentTimeMillis()
        dismiss()
    }

    private fun onLikeClick(v: View) {
        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(activity, "rate-pop-up.click-like")
        // The rating flag is set only when the market jump reports success; the dialog closes
        // either way.
        if (MarketJumper.jumpToMarket(context)) {
            LocalFlagManager.isPopRatingForm = true
        }
        dismiss()
    }

    private fun onDislikeClick(v: View) {
        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(activity, "rate-pop-up.click-dislike")
        // Dislike opens the in-app comment screen by route, using the same silent animation for
        // enter and exit, then closes the prompt.
        activity.navigateActivityWithAnim(
            "/servicecenter/comment/CustomUserCommentActivity",
            null, R.anim.cs_activity_anim_silent, R.anim.cs_activity_anim_silent
        )
        dismiss()
    }

}
