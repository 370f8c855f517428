package com.elvivan.centerservice

import android.app.Application
import app.callbacks.CSMobClickAgentServiceImpl
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.export_module_servicecenter.interfaces.IMobClickAgentService
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's route table, registered before the router starts, lets ARouter find services by the
 * interface they are looked up with and by path, and brings the router's own tables (the
 * interceptor service every activity navigation goes through).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRoutesTest {
    @Test
    fun servicesAndRouterTablesAreFoundAfterRegistration() {
        AppRoutes.register()
        ARouter.init(RuntimeEnvironment.getApplication())

        val byInterface = ARouter.getInstance().navigation(IMobClickAgentService::class.java)
        assertTrue(byInterface is CSMobClickAgentServiceImpl)
        assertSame(byInterface, ARouter.getInstance().build("/servicecenter/MobClickAgentServiceImpl").navigation())
        assertNotNull(ARouter.getInstance().build("/arouter/service/interceptor").navigation())
    }
}
