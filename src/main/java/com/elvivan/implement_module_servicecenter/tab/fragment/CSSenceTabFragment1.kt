package com.elvivan.implement_module_servicecenter.tab.fragment

import IcGRuKRsKg8oT4I4syuT.DtqFqgDyJMcIHHT7yg4S
import IcGRuKRsKg8oT4I4syuT.hMsuXS7h8LMSFTT7yLXo
import android.os.Build
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import aspect.annotation.ClickTrace
import app.servicecenter.callback.CategoryCallbacks
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.dcGnKsLLXgJRGF7sWIJc_2
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentSenceTab1Binding
import com.elvivan.implement_module_servicecenter.widget.dialog.CSChangeFaceScrollGuideXPopup
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import event.MessageEvent
import ext.getFragmentColor
import ext.getViewColor
import ext.gone
import ext.navigateFragment
import app.sdkinit.LocalFlagManager
import gcTKuMoSGdhotooKwJSX.TL7tggG7IiIHqySM4Sww_2
import app.scene.material.SceneCategoryListLoader
import me.charity.core.adapter.InnerPagerState2Adapter

/**
 * 场景分类 tab 页面：展示两个分类 tab，每个 tab 对应一个子页面。
 */
@TL7tggG7IiIHqySM4Sww_2
@Route(path = "/servicecenter/tab/SenceTabFragment1")
class CSSenceTabFragment1 : Hilt_CSSenceTabFragment1<CsFragmentSenceTab1Binding, CategoryCallbacks.CategoriesLoadedListener, SceneCategoryListLoader>(),
    CategoryCallbacks.CategoriesLoadedListener {


    @JvmField
    @Autowired(name = "sence_id")
    var mSenceId: String? = null

    private var selectedTab = 0

    private var categories: List<SenceCategroyBean> = emptyList()

    // 两个 tab 依次对应的收藏场景 id
    val collectionIds = listOf("1019", "1020")

    override fun initData() {
        // A successful load with at least two categories fills the list, so later calls skip the
        // request. A short or failed result keeps it empty, so the next call asks again.
        if( categories.isEmpty()) {
            getPresenter().loadCategories(mSenceId)
        }
    }

    fun updateTabSelection() {
        mBinding.let {
            it.tab1.isSelected = selectedTab == 0
            it.tab1.paint.isFakeBoldText = (selectedTab == 0)
            it.tab2.isSelected = selectedTab == 1
            it.tab2.paint.isFakeBoldText = (selectedTab == 1)
        }
    }

    fun showGuidePopup() {
        odhny7nssXHwGIidXnit.TL7tggG7IiIHqySM4Sww_2.TL7tggG7IiIHqySM4Sww_3(requireActivity())
            .D4Si4F7LtDgGqgcuDRHo(SSKnXtwitSq7dwGuGyqD.FIySGHdKL4RIKThhg8iR_2.ScaleAlphaFromCenter)
            .LuhycwLiDISi44cJRsXK(getFragmentColor(this, R.color.black_50))
            .JsSwh4T7sSDwIqdSoqLW(true)
            .GWnw4JGh47R8gS48wguq(false)
            .gGiySKuh8DLwgKFWcSTy(false)
            .oDgS8DSFu7w8qHKuT7wu(
                CSChangeFaceScrollGuideXPopup(requireActivity())
            ).show()
    }

    /**
     * This only records the index. The pager and highlight follow on the next syncPagerToTab.
     */
    fun setSelectedTab(tab: Int) {
        selectedTab = tab
    }

    fun showGuideIfNeeded() {
        // The flag is cleared before showing, so the guide appears only once.
        if (LocalFlagManager.isChangeFaceLottieShow2()) {
            LocalFlagManager.setChangeFaceLottieShow(false)
            showGuidePopup()
        }
        syncPagerToTab()
    }

    override fun initView() {
        dcGnKsLLXgJRGF7sWIJc_2.cSuDRgtW7FRFnsMydWdH(this, mBinding.statusView)
        mBinding.run {
            root.setBackgroundColor(getFragmentColor(this@CSSenceTabFragment1, R.color.c_reloading_fragment_bg))

            mBinding.tabLayout.let {
                val decorView = requireActivity().window.decorView
                val rootView = mBinding.containerLayout
                val windowBackground = decorView.background
                // API 31 and above use one blur implementation, while older versions use a
                // context-based one.
                val blurAlgorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    DtqFqgDyJMcIHHT7yg4S()
                } else {
                    hMsuXS7h8LMSFTT7yLXo(requireContext())
                }

                it.setupWith(rootView,blurAlgorithm)
                    .GMTcMhKcqoMFTDqISwtS(windowBackground)
                    .TL7tggG7IiIHqySM4Sww(getViewColor(it, R.color.c_switch_fragment_tab_bg))
                    .qtH8G77HcwnqFSG8cwDu(16f)

                it.clipToOutline = true
                it.outlineProvider = CSSenceBlurOutlineProvider(it)
            }
        }
    }

    // 与父类的默认值取反
    override fun isLoadingDisabled(): Boolean {
        return !super.isLoadingDisabled()
    }

    override fun onCategoriesLoaded(list: List<SenceCategroyBean>) {
        // Both tabs and collectionIds need indices 0 and 1. A shorter list is ignored and leaves
        // the tab bar and pager untouched.
        if (list.size < 2) return

        categories = list

        mBinding.also {
            it.tabLayout.gone(false)

            // 使用分类列表的前两项作为2个 tab
            it.tab1.text = list[0].name
            it.tab2.text = list[1].name


            // 构建 Fragment 列表
            val fragments = mutableListOf<Fragment>()
            // Only the first two categories get pages. Page i is paired with collectionIds[i], and
            // any further categories are dropped.
            for (i in 0 until 2) {
                val senceTandeMap = bundleOf(
                    "tabList" to list[i].children,
                    "sence_id" to mSenceId,
                    "collectionSence_id" to collectionIds[i]
                )
                val fragment = navigateFragment(this@CSSenceTabFragment1,"/servicecenter/tab/SenceTabSubFragment",senceTandeMap)
                fragments.add(fragment)
            }

            it.viewPager2.apply {
                // With swiping off, the page changes only through syncPagerToTab, which keeps the
                // tab highlight in step.
                isUserInputEnabled = false
                val adapter = InnerPagerState2Adapter(this@CSSenceTabFragment1)
                adapter.setFragments(fragments)
                this.adapter = adapter
                // A limit equal to the page count, here 2, keeps both pages alive.
                offscreenPageLimit = fragments.size
            }

            // Runs after the adapter is set, so the sync moves a populated pager.
            showGuideIfNeeded()
        }
    }

    fun selectTab(tab: Int) {
        selectedTab = tab
        syncPagerToTab()
    }

    fun syncPagerToTab() {
        val pager = mBinding.viewPager2
        // The highlight is refreshed only when the pager must move. bindTabClicks sets the initial
        // highlight.
        if (pager.currentItem != selectedTab) {
            updateTabSelection()
            pager.setCurrentItem(selectedTab, false)
        }
    }

    // CS_3 事件携带的布尔值决定 tab 栏是否隐藏
    override fun messageEventBusMain(messageEvent: MessageEvent) {
        if (messageEvent.getEventCode() != "CS_3") return
        // Data that is not a Boolean is ignored.
        val shouldHide = messageEvent.getData() as? Boolean ?: return
        mBinding.tabLayout.gone(shouldHide)
    }

    @ClickTrace
    override fun onClick(v: View) {
        // Other ids leave selectedTab unchanged, so the sync below does nothing.
        when (v.id) {
            R.id.tab_1  -> selectedTab = 0
            R.id.tab_2  -> selectedTab = 1
        }
        syncPagerToTab()
    }

    override fun bindTabClicks() {
        setOnClickViews(
            mBinding.tab1,
            mBinding.tab2
        )
        updateTabSelection()
    }
}
