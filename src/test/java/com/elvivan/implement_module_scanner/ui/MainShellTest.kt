package com.elvivan.implement_module_scanner.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.tab.home.HomeFragment
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment
import com.elvivan.implement_module_scanner.widget.dialog.MsgWithAdXPopup
import com.elvivan.module.measure.ruler.activity.RulerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppJob

/**
 * The main screen's four tabs; the home tool grid (scene 9025) and the Tools tab's categories
 * (scene 9043) come from the gateway; a tool opens its route; the tabs keep their pages whatever
 * order they are tapped in; back on the home tab asks before leaving.
 */
class MainShellTest : AppJob() {
    @Test
    fun tabsGridToolsAndExitQuestion() {
        val main = startToMain()
        assertEquals(4, main.mBinding.viewPager.adapter!!.itemCount)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitFor("the home tool grid") { (home.mBinding.rvFeature.adapter?.itemCount ?: 0) > 0 }
        assertEquals("文档扫描", home.mBinding.rvFeature.getChildAt(0).findViewById<TextView>(R.id.txt_title).text.toString())
        png(main, "main-home")

        main.mBinding.tabTool.performClick()
        idle(2)
        val tools = main.supportFragmentManager.fragments.filterIsInstance<ToolFragment>().single()
        waitFor("the tool categories") { (tools.mBinding.rvTools.adapter?.itemCount ?: 0) > 0 }
        png(main, "main-tools")
        val measuring = (0 until tools.mBinding.rvTools.childCount).map { tools.mBinding.rvTools.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_title).text == "测量工具" }
        val grid = measuring.findViewById<RecyclerView>(R.id.rv_inner)
        val ruler = (0 until grid.childCount).map { grid.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_name).text == "尺子" }
        assertTrue(ruler.isShown)
        ruler.performClick()
        nextStarted(RulerActivity::class.java.name)

        // Any order of tab taps keeps each tab's page: home comes back with its grid and banner.
        main.mBinding.run { listOf(tabHome, tabFile, tabHome, tabTool, tabHome, tabMine, tabHome, tabFile, tabTool, tabMine, tabHome) }
            .forEach { it.performClick(); idle(1) }
        waitFor("the home grid and banner after the taps") {
            home.mBinding.rvFeature.childCount > 0 && (home.mBinding.bannerViewPager.adapter?.realCount ?: 0) > 0
        }
        main.mBinding.tabTool.performClick()
        idle(1)

        main.onBackPressed() // from the Tools tab: back to home
        idle()
        assertEquals(0, main.mBinding.viewPager.currentItem)
        main.onBackPressed()
        idle()
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        val exit = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<MsgWithAdXPopup>().single()
        assertTrue(exit.isShow)
        png(main, "main-exit")
        assertFalse(main.isFinishing)
    }
}
