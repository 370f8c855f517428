package com.elvivan.implement_module_servicecenter.tab

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean
import com.elvivan.implement_module_servicecenter.home.CSHomeFragment
import com.elvivan.implement_module_servicecenter.preview.activity.MelreTixActivity
import com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialDetailsActivity
import com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialListActivity
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceListFragment
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabSubFragment
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.module.measure.tapTool
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppJob

/**
 * The Tools tab's 精选合集 (the gateway's scene 9043) lists its specials, and a tapped special
 * lists its items. Opened by their routes (no screen of this app hosts them): the service-centre
 * home shows the gateway's banner (scene 1001), whose page opens its route;
 * a scene's category tabs (scene 1018) list their items, and an item opens the page its route
 * names: a special's details, which lists that special's items, or the full-screen preview.
 */
class SceneCategoryJobTest : AppJob() {
    /** The page a route names, shown over the main screen's own content. */
    private fun show(main: MainActivity, path: String, vararg extras: Pair<String, String>): Fragment {
        val postcard = ARouter.getInstance().build(path)
        extras.forEach { postcard.withString(it.first, it.second) }
        val page = postcard.navigation() as Fragment
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        (0 until content.childCount).forEach { content.getChildAt(it).visibility = View.GONE }
        main.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
        idle(2)
        return page
    }

    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        ((list.adapter as BaseQuickAdapter<*, *>).getItem(it) as CSReloadingMultitypeBean).reloadingBean?.name
    }

    @Test
    fun theSpecialsTheHomeBannerAndTheSceneListsOpenTheirPages() {
        val main = startToMain()

        // The Tools tab's 精选合集 opens the specials it names; the second lists its items.
        val specials = open(tapTool(main, "精选合集")) as CSReloadingSpecialListActivity
        val specialList = specials.mBinding.recyclerView
        assertEquals(listOf(301L, 302L), specials.reloadingSpecialBeanList!!.map { it.id })
        waitFor("the specials' covers") { (0..1).all { (specialList.findViewHolderForAdapterPosition(it)!!.itemView as AppCompatImageView).drawable != null } }
        png(specials, "service_specials")
        specialList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val special = open(nextStarted(CSReloadingSpecialDetailsActivity::class.java.name)) as CSReloadingSpecialDetailsActivity
        waitFor("items of special 302") { special.mBinding.recyclerView.adapter!!.itemCount == 1 }
        assertEquals(listOf("灯笼"), names(special.mBinding.recyclerView))
        assertEquals("节日合集", special.mBinding.titleBar.titleView.text.toString())
        // Its item opens the full-screen preview, on that item's picture and name.
        special.mBinding.recyclerView.tap(0)
        val preview = open(nextStarted(MelreTixActivity::class.java.name))
        waitFor("the item's picture") { preview.findViewById<AppCompatImageView>(android.R.id.icon)?.drawable != null }
        assertEquals("灯笼", preview.findViewById<TextView>(android.R.id.title).text.toString())
        png(preview, "service_preview")

        // The service-centre home: the banner pages are the gateway's scene 1001, each an image.
        val home = show(main, "/servicecenter/home/HomeFragment") as CSHomeFragment
        val banner = home.requireView().findViewById<BannerViewPager<*>>(R.id.banner_view_pager)
        waitFor("the banner") { banner.data.isNotEmpty() }
        // Auto-play turns the pages at the banner's interval, not every moment.
        var turns = 0
        (banner.getChildAt(0) as ViewPager2).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) { turns++ }
        })
        idle(2)
        assertTrue("pages turned $turns times in 2 s", turns <= 1)
        idle(1)
        png(main, "service_home")
        val pages = (banner.getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView
        val page = pages.getChildAt(0)
        assertTrue(page.findViewById<View>(R.id.banner_image) is AppCompatImageView)
        val route = (banner.data[pages.getChildAdapterPosition(page)] as com.elvivan.lib_common_new.bean.ReloadingBean).routePath!!
        page.performClick()
        val path = route.substringAfter("routePath=").substringBefore('&')
        assertEquals(com.elvivan.centerservice.AppRoutes.routes[path], nextStarted().component!!.className)

        // A scene's categories become the tabs of one sub page; the first lists its items.
        val tabs = show(main, "/servicecenter/tab/SenceTabFragment2", "sence_id" to "1018")
        waitFor("category tabs") { tabs.childFragmentManager.fragments.any { it is CSSenceTabSubFragment && it.view != null } }
        val sub = tabs.childFragmentManager.fragments.filterIsInstance<CSSenceTabSubFragment>().single()
        val tabLayout = sub.mBinding.slidingTabLayout
        waitFor("tab titles") { tabLayout.tabCount == 2 }
        assertEquals(listOf("热门", "最新"), (0 until 2).map { tabLayout.getTabAt(it)!!.text.toString() })
        lateinit var list: RecyclerView
        waitFor("items of category 201") {
            val listPage = sub.childFragmentManager.fragments.filterIsInstance<CSSenceListFragment>().firstOrNull { it.tabId == 201L && it.view != null }
            list = listPage?.mBinding?.recyclerView ?: return@waitFor false
            list.adapter!!.itemCount == 3
        }
        idle(1)
        png(main, "service_scene_list")
        assertEquals(listOf("夏日合集", "海边", "山间"), names(list))

        // A tapped item opens the page of its route: a material its preview, a special its details.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        nextStarted(MelreTixActivity::class.java.name)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = open(nextStarted(CSReloadingSpecialDetailsActivity::class.java.name)) as CSReloadingSpecialDetailsActivity
        val detailsList = details.mBinding.recyclerView
        waitFor("items of special 301") { detailsList.adapter!!.itemCount == 2 }
        png(details, "service_special_details")
        assertEquals(listOf("日落", "沙滩"), names(detailsList))
        assertEquals("夏日合集", details.mBinding.titleBar.titleView.text.toString())
    }
}
