package app.imageloader

import android.content.Intent
import android.content.pm.ShortcutManager
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity
import com.elvivan.implement_module_servicecenter.push.SchemeProcessActivity
import com.elvivan.lib_common_new.bean.SchemeInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppJob

/**
 * Desktop shortcuts: the start publishes the gateway's scene-1029 shortcuts (the risk check leaves
 * uninstall retention on); the launcher starting one goes through the scheme entry to the main screen and
 * the screen its route names, with the goods its link carries.
 */
class ShortcutJobTest : AppJob() {
    @Test
    fun theStartPublishesTheGatewayShortcutsAndOneOpensItsScreen() {
        startToMain()
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        waitFor("the published shortcuts") { shortcuts.dynamicShortcuts.isNotEmpty() }
        assertEquals(listOf("卸载", "MD5修改"), shortcuts.dynamicShortcuts.map { it.shortLabel.toString() })

        // The launcher starts the shortcut's intent: the manifest gives it to the scheme entry.
        val launch = shortcuts.dynamicShortcuts[0].intent!!
        val target = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        assertEquals(SchemeProcessActivity::class.java.name, target)
        assertTrue(open(Intent(launch).setClassName(app, target)).isFinishing)
        // the started screens come most recent first: the routed screen, then the main screen under it
        val routed = nextStarted(VipCenterActivity::class.java.name)
        nextStarted(MainActivity::class.java.name)
        assertEquals("103", (routed.getSerializableExtra("schemeInfoBean") as SchemeInfoBean).goodsId)
        png(open(routed), "shortcut-vip")
    }
}
