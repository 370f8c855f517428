package com.elvivan.implement_module_scanner.ui.tab.tool

import app.animation.ScanSettings
import app.user.UserInfoManager
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity
import com.elvivan.module.measure.tapToolCell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import testing.AppJob
import testing.ShadowArSession

/** The AR tools check for AR support; with no ARCore installed the Tools tab offers its download, then installs it. */
@Config(shadows = [ShadowArSession::class], instrumentedPackages = ["com.google.ar.core"])
class ArGateTest : AppJob() {
    @Test
    fun anArToolWithoutArcoreOffersItsDownload() {
        val main = startToMain()
        // The AR tools are for members: the VIP page first, then the test's paid user info.
        tapToolCell(main, "AR测距")
        assertEquals("Ar", nextStarted(VipCenterActivity::class.java.name).getStringExtra("orderFrom"))
        UserInfoManager.isMember = true
        val tools = tapToolCell(main, "AR测距")
        idle(1)
        png(main, "ar_download")
        assertTrue(tools.downloadPopup.isShow)
        assertFalse(tools.installedPopup.isShow)

        // 下载安装: the gateway's installer (scene 9013) is downloaded and handed to the system's installer; the install prompt follows.
        waitFor("the installer's address") { ScanSettings.arcoreUrl.isNotEmpty() }
        tools.downloadPopup.binding.hasResumed.performClick()
        waitFor("the download") { tools.installedPopup.isShow }
        assertEquals("application/vnd.android.package-archive", nextStarted().type)
        assertFalse(tools.downloadPopup.isShow)
    }
}
