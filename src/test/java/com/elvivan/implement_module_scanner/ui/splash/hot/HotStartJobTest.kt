package com.elvivan.implement_module_scanner.ui.splash.hot

import android.view.View
import androidx.lifecycle.Lifecycle
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.splash.ScannerSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppJob

/**
 * The hot start: the gateway's ad config turns the hot-start splash on with a 5 s background
 * time. Back from the background after longer than that, the app shows the hot splash; no ad loads
 * here, so it closes at once and the user is on the main screen again.
 */
class HotStartJobTest : AppJob() {
    @Test
    fun backAfterTheBackgroundTimeShowsTheHotSplashThenTheMainScreen() {
        val splash = Robolectric.buildActivity(ScannerSplashActivity::class.java).setup().visible()
        idle(1)
        splash.get().findViewById<View>(com.elvivan.module.basepage.R.id.start_app).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(MainActivity::class.java.name, 20)).setup().visible()
        idle(2)
        // the launcher finished itself on the way to the main screen
        assertTrue(splash.get().isFinishing)
        splash.pause().stop().destroy()

        // A short trip to the background: the hot-start setting is read on the way back.
        main.pause().stop()
        idle(1)
        main.restart().resume()
        idle(1)
        assertNull(shadowOf(app).peekNextStartedActivity())

        // Longer than the background time away: the hot splash shows on the way back.
        main.pause().stop()
        idle(6)
        main.restart().resume()
        val hot = open(nextStarted(ScannerHotActivity::class.java.name))
        png(hot, "hot-splash")
        assertTrue(hot.isFinishing)
        assertEquals(Lifecycle.State.RESUMED, main.get().lifecycle.currentState)
        assertNull(shadowOf(app).peekNextStartedActivity())
    }
}
