package com.elvivan.implement_module_servicecenter.push

import LanteFen.ServiceCenterApi
import android.app.Application
import android.content.Intent
import android.net.Uri
import app.config3.AppConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.centerservice.AppRoutes
import com.elvivan.lib_common_new.bean.SchemeInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J27: a deep link opens the main screen, then the screen its routePath names, with the link's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SchemeEntryTest {
    @Test
    fun deepLinkOpensMainThenTheRoutedScreen() {
        val app = RuntimeEnvironment.getApplication()
        AppRoutes.register()
        ARouter.init(app)
        ServiceCenterApi.initServiceCenter(AppConfig().apply { sdkVersion = "/scanner/activity/MainActivity" })
        val link = "scan://open?routePath=/scanner/activity/LoginActivity&goods_id=7"

        val entry = Robolectric.buildActivity(SchemeProcessActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

        assertTrue(entry.isFinishing)
        // most recent first
        val (routed, main) = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals("com.elvivan.implement_module_scanner.ui.MainActivity", main.component?.className)
        assertEquals("com.elvivan.implement_module_scanner.ui.function.login.LoginActivity", routed.component?.className)
        assertEquals(SchemeInfoBean(link, "/scanner/activity/LoginActivity", null, "7"), routed.getSerializableExtra("schemeInfoBean"))
    }
}
