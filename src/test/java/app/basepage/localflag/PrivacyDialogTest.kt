package app.basepage.localflag

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import LanteFen.ServiceCenterApi
import app.config3.AppConfig
import com.elvivan.centerservice.AppRoutes
import com.elvivan.module.basepage.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The privacy agreement overlay of the first start: agreeing or refusing hides it and reports the
 * choice once; refusing leads to the retain overlay, whose choice is reported the same way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyDialogTest {
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setTheme(me.charity.core.R.style.AppTheme) }

    @Test
    fun agreementAndRetainOverlaysReportTheChoiceAndHide() {
        // The retain overlay names the app from the service centre, found through the router as
        // at the app's start.
        AppRoutes.register()
        ARouter.init(RuntimeEnvironment.getApplication())
        // as the app's start does, before the agreement's SDK start-up reads the configuration
        ServiceCenterApi.initServiceCenter(AppConfig())
        val activity = activity()
        val results = mutableListOf<Boolean>()
        PrivacyDialog.showUserAgreement(activity, null) { results += it }
        val agree = activity.findViewById<View>(R.id.start_app)
        agree.performClick()
        assertEquals(listOf(true), results)
        assertEquals(View.GONE, (agree.rootView.findViewById<View>(R.id.tv_content).parent as View).visibility)

        val refusals = mutableListOf<Boolean>()
        val second = activity()
        PrivacyDialog.showUserAgreement(second, null) { refusals += it }
        second.findViewById<View>(R.id.exit_app).performClick()
        PrivacyDialog.showRetainDialog(second) { refusals += it }
        val retainRoot = second.findViewById<View>(R.id.user_retain_content).parent as View
        retainRoot.findViewById<View>(R.id.exit_app).performClick()
        assertEquals(listOf(false, false), refusals)
        assertEquals(View.GONE, retainRoot.visibility)
    }
}
