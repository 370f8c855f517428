package com.elvivan.implement_module_servicecenter.tab

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialDetailsActivity
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceListFragment
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabSubFragment
import gateway.GatewayServer
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * J22: a scene's category tabs come from the gateway, a category's list shows the gateway's items,
 * and an item opens the details page its route names, which lists that special's items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SceneCategoryJobTest {
    companion object {
        private lateinit var gateway: GatewayServer

        // before the Application starts: its configuration reads the gateway address
        @JvmStatic
        @BeforeClass
        fun startGateway() {
            gateway = GatewayServer.start(0)
            System.setProperty("app.gateway.url", gateway.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopGateway() = gateway.stop()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10) // lets the gateway answers arrive
        }
        fail("timed out: $what")
    }

    /** The screens started while [action] runs (the host's own start-up may open others, e.g. the sign-in page). */
    private fun started(action: () -> Unit): List<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) continue
        action()
        shadowOf(Looper.getMainLooper()).idle()
        return generateSequence { app.nextStartedActivity }.toList()
    }

    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).getItem(it).let { item ->
            (item as com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean).reloadingBean?.name
        }
    }

    @Test
    fun categoryTabsListTheirItemsAndAnItemOpensItsDetails() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = ARouter.getInstance().build("/servicecenter/tab/SenceTabFragment2").withString("sence_id", "1018").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, tabs).commitNow()

        // the scene's categories become the tabs of one sub page
        waitFor("category tabs") { tabs.childFragmentManager.fragments.any { it is CSSenceTabSubFragment && it.view != null } }
        val sub = tabs.childFragmentManager.fragments.filterIsInstance<CSSenceTabSubFragment>().single()
        val tabLayout = sub.mBinding.slidingTabLayout
        waitFor("tab titles") { tabLayout.tabCount == 2 }
        assertEquals(listOf("热门", "最新"), (0 until 2).map { tabLayout.getTabAt(it)!!.text.toString() })

        // the first category's list shows its items from the gateway
        lateinit var list: RecyclerView
        waitFor("items of category 201") {
            val page = sub.childFragmentManager.fragments.filterIsInstance<CSSenceListFragment>().firstOrNull { it.tabId == 201L && it.view != null }
            list = page?.mBinding?.recyclerView ?: return@waitFor false
            list.adapter!!.itemCount == 3
        }
        assertEquals(listOf("夏日合集", "海边", "山间"), names(list))

        // an item without a route opens no page and says so
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val details = CSReloadingSpecialDetailsActivity::class.java.name
        assertEquals(emptyList<Intent>(), started { list.findViewHolderForAdapterPosition(2)!!.itemView.performClick() }.filter { it.component?.className == details })
        assertEquals(RuntimeEnvironment.getApplication().getString(com.elvivan.module.common_new.R.string.data_exception), ShadowToast.getTextOfLatestToast())

        // an item opens the page of its route with the special it names
        val next = started { list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }.single { it.component?.className == details }
        val page = Robolectric.buildActivity(CSReloadingSpecialDetailsActivity::class.java, next).setup().get()
        val detailsList = page.mBinding.recyclerView
        waitFor("items of special 301") { detailsList.adapter!!.itemCount == 2 }
        assertEquals(listOf("日落", "沙滩"), names(detailsList))
        assertEquals("夏日合集", page.mBinding.titleBar.titleView.text.toString())
    }
}
