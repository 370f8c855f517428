/*
 * Runs a swipeable guide pager. When the user leaves it, it opens the main screen, or the login
 * screen first if no user token is stored. Leaving needs two flags: resultReceived, set by
 * startNextActivity, and tokenReady. tokenReady is set at once when there is no token, or when the
 * splash manager reports onAdClose. Whichever flag is set second triggers navigation, so a leave
 * request made while the splash is pending is finished from onAdClose. An optional countdown moves
 * through the pages without user input.
 */
package com.elvivan.module.basepage.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import aspect.annotation.ClickTrace
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.module.basepage.util.CSBaseSplashAiticiApiManager
import app.imageloader.SwitchConfigManager
import app.core.ext.launchActivityForResult
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import me.charity.core.base.activity.BaseBindingActivity
import navigation.navigateFromActivityDefault
import app.channel.RxHttpHeader
import app.servicecenter.ServiceCenterUtil

abstract class BaseAiticiGuidePageActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {
    /**
     * Set right away when no token is stored, otherwise only by onAdClose; startNextActivity does
     * nothing more than record the request until this is true.
     */
    private var tokenReady = false
    /**
     * Records that leaving was requested so onAdClose can finish a deferred navigation.
     */
    private var resultReceived = false
    /**
     * Only its size is read here, to find the last index; an empty list gives -1, which no pager
     * position matches.
     */
    protected var pageList: List<Int> = ArrayList()

    protected val apiManager: CSBaseSplashAiticiApiManager by lazy {
        CSBaseSplashAiticiApiManager(this).also { manager ->
            manager.listener = object : CSBaseSplashAiticiApiManager.SplashListener {
                override fun onAdFail() {
                    // A failed splash leaves tokenReady unchanged and starts a fresh load, so
                    // navigation waits for a later onAdClose.
                    resetApiState()
                }
                override fun onAdLoaded() {}
                override fun onAdShowStart() {}
                override fun onAdClose() {
                    tokenReady = true
                    // the user already asked to leave the guide, continue now
                    if (resultReceived) {
                        navigateToMain()
                    }
                }
                override fun onAdClick() {}
            }
        }
    }

    private val countDownTimer: CountDownTimer by lazy {
        // Total length is countdownSeconds in milliseconds with one-second ticks, e.g. 5 seconds
        // gives 5000 ms.
        CountDownTimer(lifecycle, SwitchConfigManager.countdownSeconds * 1000L, 1000L).also { timer ->
            timer.listener = object : com.elvivan.lib_common_new.util.timer.CountDownTimer.CountDownListener {
                override fun onFinish() {
                    advancePage()
                }
            }
        }
    }

    open fun getEntryTag(): String? = null

    /**
     * Back does not just close the guide; it takes the same exit as leaving the last page.
     */
    override fun onBackPressed() {
        startNextActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshots and screen capture are blocked unless either exemption switch is on.
        if (!SwitchConfigManager.isSecureWindowExempt() && !SwitchConfigManager.isSecureWindowExemptAlt()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        CSLocalFlagMMKVUtil.setAiticiCoverInstallShowGuide(false)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        initView()
        checkUserToken()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    protected open fun initView() {
        getViewPager()?.apply {
            // The pager keeps no saved position, so a recreated activity does not restore the page
            // it was on.
            isSaveEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // set while the user drags on the last page, cleared when the pager settles elsewhere
                private var userDragged = false

                override fun onPageScrollStateChanged(state: Int) {
                    val isLastPage = getViewPager()?.currentItem == pageList.size - 1
                    if (!isLastPage) return
                    when (state) {
                        ViewPager2.SCROLL_STATE_DRAGGING -> userDragged = true
                        ViewPager2.SCROLL_STATE_SETTLING -> userDragged = false
                        // Idle after a drag with no settling means the user pulled past the end,
                        // e.g. on index 2 of 3 pages, so the guide is left.
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            if (userDragged) {
                                startNextActivity()
                            }
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    onPageChanged(position)
                    // Each selection restarts the full countdown, so time is measured per page; a
                    // value of zero or less turns auto-advance off.
                    if (SwitchConfigManager.countdownSeconds > 0) {
                        countDownTimer.cancel()
                        countDownTimer.start()
                    }
                }
            })
        }
    }

    protected open fun onPageChanged(position: Int) {
        trackGuidePageShow(position)
    }

    protected abstract fun getViewPager(): ViewPager2?

    private fun advancePage() {
        getViewPager()?.apply {
            // On the last page the timer exits only when auto next is enabled; otherwise the user
            // stays until they swipe or press back.
            if (currentItem == pageList.size - 1) {
                if (SwitchConfigManager.isAutoNextEnabled()) {
                    startNextActivity()
                }
            } else {
                setCurrentItem(currentItem + 1)
            }
        }
    }

    private fun checkUserToken() {
        // Logs only whether a token exists, never its value.
        LogUtils.e(
            "userToken : ${if (RxHttpHeader.loadUserToken().isEmpty()) "empty" else "set"}")
        if (RxHttpHeader.loadUserToken().isNotEmpty()) {
            apiManager.preloadSplash()
        } else {
            tokenReady = true
        }
    }

    @ClickTrace
    protected fun startNextActivity(homeFunctionBean: ReloadingBean? = null) {
        // Stored before the gate, so the bean is saved even when navigation is deferred.
        CSLocalFlagMMKVUtil.setGuideFunctionBean(homeFunctionBean)
        resultReceived = true
        if (!tokenReady) return

        // The token is read again here, so a token stored after checkUserToken still leads to the
        // main screen.
        if (RxHttpHeader.loadUserToken().isNotEmpty()) {
            navigateToMain()
        } else {
            navigateToLogin()
        }
    }

    protected open fun navigateToMain() {
        navigateFromActivityDefault(
            ServiceCenterUtil.getServiceCenter()!!.getMainRouterPath(),
            isShow = true)
    }

    private fun navigateToLogin() {
        // Login is launched for a result; whatever result comes back, handleActivityResult runs
        // next.
        launchActivityForResult(
            ServiceCenterUtil.getServiceCenter()!!.getLoginRouterPath(),
            mStartActivityLauncher,
            { _, _ -> handleActivityResult() },
            bundleOf(
                "type" to 1,
                "canBack" to false,
                "sendEventBus" to false)
        )
    }

    private fun handleActivityResult() {
        apiManager.closeSplash()
        apiManager.showSplash()
        navigateToMain()
    }

    private fun resetApiState() {
        // Resume, release, then load, in this order, to restart the splash after a failure.
        apiManager.resumeSplash()
        apiManager.releaseSplash()
        apiManager.loadSplash()
    }

    private fun trackGuidePageShow(position: Int) {
        // Pages are reported 1-based: position 0 is sent as page 1.
        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(
            this, "guide_page.show",
            mutableMapOf<String, Any>().apply { put("page", position + 1) }
        )
    }
}
