/*
 * Drives the main screen under Robolectric and checks where each entry leads: every cell of the
 * home grid, each banner page, then every cell of the Tools tab. Each cell is looked up in a table
 * keyed by its shown name. The table gives the expected started screen, the expected mFunctionId,
 * and the expected subIndex (or orderFrom for the VIP page); a null skips that check. tapEach
 * first requires the shown names to match the table's keys exactly, then check clicks each cell
 * and reads the intent it started. The grid must be tested before the Tools tab, because clicking
 * tab_tool replaces the home view.
 */
package com.elvivan.implement_module_scanner.ui.tab.home

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.documentChange.DocumentChangeActivity
import com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextActivity
import com.elvivan.implement_module_scanner.ui.function.tool.ToolsMd5Activity
import com.elvivan.implement_module_scanner.ui.function.tool.ToolsRemoveLogoActivity
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment
import com.elvivan.implement_module_scanner.ui.tab.tool.adapter.ToolsAdapter
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity
import com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialListActivity
import com.elvivan.module.bean.BannerBean
import com.elvivan.module.measure.height.activity.CameraMeasureHeightActivity
import com.elvivan.module.measure.level.LevelActivity
import com.elvivan.module.measure.protractor.ProtractorActivity
import com.elvivan.module.measure.ruler.activity.RulerActivity
import com.elvivan.module.ringring.activity.CSTelbeToActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppJob

/**
 * From the main screen, each item of the home grid, the banner and the Tools tab opens the
 * first screen of its job with the extras that screen reads (the gateway's scenes 9025, 1001, 9043);
 * 证件扫描 opens the ID card; 万物识别's hub opens each of the three times.
 */
class HomeRoutesTest : AppJob() {
    /**
     * Expected screens are compared as class names, so these two stand for the camera and VIP
     * targets; check also uses vip to pick the orderFrom extra instead of subIndex.
     */
    private val camera = CameraExActivity::class.java.name
    private val vip = VipCenterActivity::class.java.name

    /** Shown name to (screen, mFunctionId, subIndex or the VIP page's orderFrom); null where the screen is handed none. */
    private val homeGrid = mapOf(
        "文档扫描" to Triple(camera, 1, "-1"), "文字识别" to Triple(camera, 2, "-1"),
        "证件扫描" to Triple(camera, 7, "1"), "图片转PDF" to Triple(camera, 3, "-1"),
        "图片转Word" to Triple(camera, 4, "-1"), "表格识别" to Triple(camera, 5, "-1"),
        "作业扫描" to Triple(camera, 6, "1"), "拍照计数" to Triple(camera, 8, "-1"),
        "拍照测面积" to Triple(camera, 9, "-1"), "万物识别" to Triple(camera, 10, "1"),
        "证件照" to Triple(camera, 11, "-1"),
        "链接转文字" to Triple(ToolsLinkToTextActivity::class.java.name, 1, null),
        "尺子" to Triple(RulerActivity::class.java.name, 1, null),
    )
    /** The banner's pages in the gateway's order: a camera mode, the VIP page. */
    private val banners = listOf(Triple(camera, 10, "1"), Triple(vip, 1, "Banner"))
    /**
     * Tools tab entries. A null mFunctionId here means the extra is not checked, so the same
     * screen can appear in both tables with different expectations.
     */
    private val toolsTab = mapOf(
        "尺子" to Triple(RulerActivity::class.java.name, null, null),
        "量角器" to Triple(ProtractorActivity::class.java.name, null, null),
        "水平仪" to Triple(LevelActivity::class.java.name, null, null),
        "测高仪" to Triple(CameraMeasureHeightActivity::class.java.name, null, null),
        "拍照测面积" to Triple(camera, 9, null),
        "AR测距" to Triple(vip, null, "Ar"), "AR测面积" to Triple(vip, null, "Ar"), // AR is for members
        "拍照计数" to Triple(camera, 8, null), "万物识别" to Triple(camera, 10, "1"),
        "证件照" to Triple(camera, 11, null),
        "链接转文字" to Triple(ToolsLinkToTextActivity::class.java.name, null, null),
        "去水印" to Triple(ToolsRemoveLogoActivity::class.java.name, null, null),
        "MD5修改" to Triple(ToolsMd5Activity::class.java.name, null, null),
        "格式转换" to Triple(DocumentChangeActivity::class.java.name, null, null),
        "精选合集" to Triple(CSReloadingSpecialListActivity::class.java.name, null, null),
        "彩铃" to Triple(CSTelbeToActivity::class.java.name, null, null),
    )

    @Test
    fun eachHomeBannerAndToolsItemOpensItsJob() {
        // Granted before any tap, so every camera entry runs with the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = startToMain()
        // single() fails unless exactly one HomeFragment is attached.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
        val grid = home.findViewById<RecyclerView>(R.id.rv_feature)
        // cells() only sees laid-out children, so the test waits for the adapter's count and then
        // idles for layout before tapping.
        waitFor("the home grid") { grid.adapter?.itemCount == homeGrid.size }
        idle()
        tapEach(cells(grid), homeGrid)

        @Suppress("UNCHECKED_CAST")
        val banner = home.findViewById<Banner<BannerBean, *>>(R.id.banner_view_pager)
        // realCount excludes the loop copies, so it is compared with the two real pages.
        waitFor("the banner") { banner.realCount == banners.size }
        // Auto-play is stopped so the page the test set stays current while it is checked.
        banner.stop()
        // With two real pages, the adapter positions are 0 to 3, and i + 1 checks positions 1 and
        // 2.
        banners.forEachIndexed { i, expected ->
            banner.viewPager2.setCurrentItem(i + 1, false) // the looping banner's first and last pages are copies
            idle()
            // The ViewPager2's first child is its inner RecyclerView, which holds the page views.
            val page = (banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i + 1)!!.itemView
            check(page, "banner ${i + 1}", mapOf("banner ${i + 1}" to expected))
        }

        main.findViewById<View>(R.id.tab_tool).performClick()
        // A local function, because the ToolFragment may not be attached yet; singleOrNull returns
        // null until it is, which keeps the wait retrying.
        fun tools() = main.supportFragmentManager.fragments.filterIsInstance<ToolFragment>().singleOrNull()?.view
        waitFor("the Tools tab") { tools()?.let { cells(it).size } == toolsTab.size }
        idle()
        tapEach(cells(tools()!!), toolsTab)
    }

    private fun tapEach(cells: List<View>, table: Map<String, Triple<String, Int?, String?>>) {
        // The first id in NAME_IDS that the cell contains gives its name; a cell with neither id
        // throws.
        val names = cells.map { it.findViewById<TextView>(NAME_IDS.first { id -> it.findViewById<View>(id) != null }).text.toString() }
        // Names are compared as sets, so a shown cell missing from the table, or a table row not
        // shown, fails here before any click.
        assertEquals(table.keys, names.toSet())
        cells.zip(names).forEach { (cell, name) -> check(cell, name, table) }
    }

    private fun check(cell: View, name: String, table: Map<String, Triple<String, Int?, String?>>) {
        val (screen, functionId, subIndex) = table.getValue(name)
        // A default of -9 makes a missing mFunctionId extra fail the assertion, since no table
        // uses -9.
        cell.performClick()
        val lastStarted = nextStarted(screen, 10)
        if (functionId != null) assertEquals(name, functionId, lastStarted.getIntExtra("mFunctionId", -9))
        if (subIndex != null) assertEquals(name, subIndex, lastStarted.getStringExtra(if (screen == vip) "orderFrom" else "subIndex"))
        // Only the recognise mode's started screen is actually opened; the other entries are
        // checked as intents alone.
        if (functionId == CameraExActivity.RECOGNIZE_FUNCTION) open(lastStarted)
    }

    /** The item views of every list under [root] whose items show a name. */
    private fun cells(root: View): List<View> = when {
        // A ToolsAdapter list falls through to the ViewGroup branch, so its item views are
        // searched for nested lists instead of being counted as cells.
        root is RecyclerView && root.adapter !is ToolsAdapter -> (0 until root.childCount).map { root.getChildAt(it) }
        root is ViewGroup -> (0 until root.childCount).flatMap { cells(root.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /**
         * Tried in this order, per cell.
         */
        private val NAME_IDS = listOf(R.id.txt_title, R.id.tv_name)
    }
}
