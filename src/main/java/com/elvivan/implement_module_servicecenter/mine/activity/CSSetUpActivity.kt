/*
 * Settings screen that blocks screenshots unless a recording switch is on, lists the clickable
 * rows and sends their clicks to one handler, then asks the presenter for data. The presenter
 * answers through showSubscribeInfo, which decides whether the cancel-order row shows and caches
 * its navigation arguments, and through showRecordScreenState, which sets the recording switch.
 * Flags in SwitchConfigManager are shared with the rest of the app and are read again each time
 * this screen is created. A hidden debug entry unlocks only after ten title taps followed by a
 * click on debug_show_view.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.constants.AnalyticsEvents
import app.core.ext.navigateActivity
import app.core.ext.setGoneIf
import app.imageloader.SwitchConfigManager
import app.servicecenter.ServiceCenterUtil
import contract.CsSetUpContract
import app.servicecenter.presenter.CsSetUpPresenter
import app.user.UserInfoManager
import aspect.annotation.ClickTrace
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.bindIntentTrackWithMap
import com.hjq.bar.TitleBar
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSRecordScreenOnBean
import com.elvivan.implement_module_servicecenter.databinding.CsActivitySetUpBinding
import com.elvivan.lib_common_new.bean.SubscribeInfo
import dagger.hilt.android.AndroidEntryPoint
import ui.effects.navigateFromActivity
import org.aspectj.lang.JoinPoint

/**
 * <pre>
 * desc   : 设置页面
 * </pre>
 */

@AndroidEntryPoint
@Route(path = "/servicecenter/mine/SetUpActivity")
class CSSetUpActivity :
    Hilt_CSSetUpActivity<CsActivitySetUpBinding, CsSetUpContract.View, CsSetUpPresenter>(),
    CsSetUpContract.View {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checked once here, so toggling the recording switch later neither adds nor clears
        // FLAG_SECURE on this window.
        if (!SwitchConfigManager.isScreenRecordingOn && !SwitchConfigManager.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        Tracker.setTrackNode(
            this,
            this.bindIntentTrackWithMap(AnalyticsEvents.pageParams, "page_name" to "settings")
        )

        setBaseTitleName("设置")

        addOnClickListener(
            mBinding.partnerCenter,
            mBinding.userAgreement,
            mBinding.userPrivacy,
            mBinding.userMobile,
            mBinding.debugInfo,
            mBinding.pureMode,
            mBinding.debugShowView,
            mBinding.cancelOrder,
            mBinding.recordScreen,
        )

        // A null service center or config makes the comparison false, so the row then stays
        // visible.
        mBinding.recordScreen.setGoneIf(
            "灵秀" == ServiceCenterUtil.getServiceCenter()?.getConfig()?.appName
        )
        // The icon mirrors the current flag and is refreshed the same way after every toggle.
        mBinding.recordScreen.setIcon(
            null, ContextCompat.getDrawable(
                this,
                if (SwitchConfigManager.isScreenRecordingOn) R.mipmap.cs_ic_switch_on else R.mipmap.cs_ic_switch_off
            )
        )
        mBinding.userMobile.setRightText(UserInfoManager.mobile)
        // Tourists never see the mobile row.
        mBinding.userMobile.visibility =
            if (UserInfoManager.isTourist) View.GONE else View.VISIBLE

        // Only ever shows the entry, and otherwise leaves the layout's own visibility in place.
        if (SwitchConfigManager.isShowSetUpDebug) {
            mBinding.debugInfo.visibility = View.VISIBLE
        }

        // Results come back asynchronously through the two View callbacks below.
        mPresenter.initData()
    }

    /**
     * Both stay at their defaults (null and 0) until showSubscribeInfo runs, and are passed as
     * they are if cancel-order is clicked first.
     */
    private var unsubscribeUrl: String? = null
    private var goodsType: Int = 0
    override fun showSubscribeInfo(subscribeInfo: SubscribeInfo) {
        // Example: userRingStatus true with the switch-position flag false shows the row, and any
        // other combination hides it.
        mBinding.cancelOrder.setGoneIf(
            !subscribeInfo.userRingStatus || SwitchConfigManager.isSubscribeSwitchPosition
        )
        unsubscribeUrl = subscribeInfo.ringUnsubscribeUrl
        goodsType = subscribeInfo.goodsType
    }

    /**
     * Never reset, so taps add up for as long as this activity lives.
     */
    private var titleClickCount = 0
    override fun onTitleClick(titleBar: TitleBar?) {
        titleClickCount++
    }

    @ClickTrace
    override fun onClick(view: View) {
        when (view.id) {
            R.id.user_agreement -> openAgreement(1)

            R.id.user_privacy -> openAgreement(2)

            R.id.user_mobile -> {
            }

            R.id.pure_mode -> navigateActivity("/servicecenter/mine/PureModeActivity")

            // Needs ten or more title taps first, and the stored flag makes the debug entry appear
            // on later visits too.
            R.id.debug_show_view -> if (titleClickCount >= 10) {
                SwitchConfigManager.isShowSetUpDebug = true
                mBinding.debugInfo.visibility = View.VISIBLE
            }

            R.id.debug_info -> navigateActivity("/servicecenter/mine/DebugInfoActivity")
            R.id.cancel_order -> {
                this.navigateFromActivity("/ring/TelbeToActivity",
                    bundleOf(
                        "type" to 1, "unSubscribe_Url" to unsubscribeUrl, "goodsType" to goodsType
                    )
                )
            }

            // Turning the switch off is immediate and local, while turning it on waits for the
            // presenter's check.
            R.id.record_screen -> {
                if (SwitchConfigManager.isScreenRecordingOn) {
                    SwitchConfigManager.isScreenRecordingOn = false
                    mBinding.recordScreen.setIcon(
                        null, ContextCompat.getDrawable(
                            this,
                            if (SwitchConfigManager.isScreenRecordingOn) R.mipmap.cs_ic_switch_on else R.mipmap.cs_ic_switch_off
                        )
                    )
                } else {
                    mPresenter.loadScreenWhiteConfig()
                }
            }
        }
    }

    /**
     * The type value selects the page: 1 for the user agreement, 2 for privacy.
     */
    private fun openAgreement(fromPage: Int) {
        this.navigateFromActivity("/servicecenter/entrance/AgreementActivity", bundleOf("type" to fromPage)
        )
    }

    override fun showRecordScreenState(bean: CSRecordScreenOnBean?) {
        // It turns on only for a non-null bean whose screenwhite is 1; for example, null or 0
        // keeps it off and shows a message chosen by login state.
        SwitchConfigManager.isScreenRecordingOn = bean != null && bean.screenwhite == 1
        if (!SwitchConfigManager.isScreenRecordingOn) showFailed(if (UserInfoManager.isTourist) "请先登录手机账号" else "开通失败")
        mBinding.recordScreen.setIcon(
            null, ContextCompat.getDrawable(
                this,
                if (SwitchConfigManager.isScreenRecordingOn) R.mipmap.cs_ic_switch_on else R.mipmap.cs_ic_switch_off
            )
        )
    }

    companion object {
        /**
         * Static bridge that routes a click to the given activity's onClick.
         */
        @JvmStatic
        fun handleClick(activity: CSSetUpActivity, v: View, joinPoint: JoinPoint) = activity.onClick(v)
    }
}
