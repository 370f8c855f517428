package com.elvivan.implement_module_scanner.ui.tab.mine

import android.view.View
import com.elvivan.implement_module_servicecenter.entrance.activity.CSAgreementActivity
import com.elvivan.lib_common_new.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import testing.AppJob

/**
 * J23: the Mine tab shows the tourist the login entry and the VIP offers; its settings row opens the
 * settings page, whose filing row opens the filing query, whose agreement row opens the agreement
 * page, and whose update check answers "no update" from the gateway.
 */
class MineJobTest : AppJob() {
    @Test
    fun mineAndItsSettingsPage() {
        val main = startToMain()
        main.mBinding.tabMine.performClick()
        idle(2)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        waitFor("the user's state") { mine.mBinding.tvLogin.isShown }
        assertEquals(View.INVISIBLE, mine.mBinding.userName.visibility)
        assertEquals("开通会员", mine.mBinding.openVip.text.toString())
        png(main, "mine")

        mine.mBinding.barSetting.performClick()
        val settings = open(nextStarted(MoreSettingActivity::class.java.name)) as MoreSettingActivity
        png(settings, "more-setting")
        settings.mBinding.layerBeian.performClick()
        assertEquals("https://beian.miit.gov.cn", nextStarted(WebViewActivity::class.java.name).getStringExtra("webUrl"))
        settings.mBinding.userAgreement.performClick()
        nextStarted(CSAgreementActivity::class.java.name)

        ShadowToast.reset()
        settings.mBinding.appUpdate.performClick()
        waitFor("the update check's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast())
    }
}
