/*
 * Shows two scene category tabs above a ViewPager2 that holds one sub-page per tab. initData asks
 * the presenter for categories while none are stored. onCategoriesLoaded fills the tab labels,
 * builds both sub-pages and then may show a one-time guide. Clicks and selectTab write
 * selectedTab, and syncPagerToTab moves the pager to it and refreshes the tab highlight;
 * showGuideIfNeeded runs that sync too. The tab bar is blurred over containerLayout with rounded
 * clipping, and a CS_3 event hides or shows it.
 */
package com.elvivan.implement_module_servicecenter.tab.fragment

import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import android.os.Build
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import aspect.annotation.ClickTrace
import app.servicecenter.callback.CategoryCallbacks
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentSenceTab1Binding
import com.elvivan.implement_module_servicecenter.widget.dialog.CSChangeFaceScrollGuideXPopup
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import ads.event.AdEvent
import app.core.ext.getFragmentColor
import app.core.ext.getViewColor
import app.core.ext.setGoneIf
import app.core.ext.navigateFragment
import app.sdkinit.LocalFlagManager
import dagger.hilt.android.AndroidEntryPoint
import app.scene.material.SceneCategoryListLoader
import me.charity.core.adapter.InnerPagerState2Adapter

/**
 * 场景分类 tab 页面：展示两个分类 tab，每个 tab 对应一个子页面。
 */
@AndroidEntryPoint
@Route(path = "/servicecenter/tab/SenceTabFragment1")
class CSSenceTabFragment1 : Hilt_CSSenceTabFragment1<CsFragmentSenceTab1Binding, CategoryCallbacks.CategoriesLoadedListener, SceneCategoryListLoader>(),
    CategoryCallbacks.CategoriesLoadedListener {


    /**
     * Filled through ARouter's Autowired field for the sence_id argument; it goes to the presenter
     * and into every sub-page's arguments.
     */
    @JvmField
    @Autowired(name = "sence_id")
    var mSenceId: String? = null

    /**
     * Target page index for syncPagerToTab, set to 0 or 1 by clicks; setSelectedTab only stores it
     * without moving the pager.
     */
    private var selectedTab = 0

    private var categories: List<SenceCategroyBean> = emptyList()

    // 两个 tab 依次对应的收藏场景 id
    val collectionIds = listOf("1019", "1020")

    override fun initData() {
        // Categories are requested only while none have been accepted, since onCategoriesLoaded
        // stores only lists with at least two entries.
        if( categories.isEmpty()) {
            mPresenter.onCategoriesFailed(mSenceId)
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
        com.lxj.xpopup.XPopup.Builder(requireActivity())
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .shadowBgColor(getFragmentColor(R.color.black_50))
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                CSChangeFaceScrollGuideXPopup(requireActivity())
            ).show()
    }

    fun setSelectedTab(tab: Int) {
        selectedTab = tab
    }

    fun showGuideIfNeeded() {
        // The flag is cleared before the popup shows, so the guide appears once until the flag is
        // set again.
        if (LocalFlagManager.isChangeFaceLottieShow) {
            LocalFlagManager.isChangeFaceLottieShow = false
            showGuidePopup()
        }
        syncPagerToTab()
    }

    override fun initViews() {
        ImmersionBar.setTitleBar(this, mBinding.statusView)
        mBinding.run {
            root.setBackgroundColor(this@CSSenceTabFragment1.getFragmentColor(R.color.c_reloading_fragment_bg))

            mBinding.tabLayout.let {
                val decorView = requireActivity().window.decorView
                val rootView = mBinding.containerLayout
                val windowBackground = decorView.background
                // RenderEffect blur needs API 31 (S); older devices fall back to RenderScript.
                val blurAlgorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    RenderEffectBlur()
                } else {
                    RenderScriptBlur(requireContext())
                }

                it.setupWith(rootView,blurAlgorithm)
                    .setFrameClearDrawable(windowBackground)
                    .setOverlayColor(it.getViewColor(R.color.c_switch_fragment_tab_bg))
                    .setBlurRadius(16f)

                // Clipping to the outline from CSSenceBlurOutlineProvider gives the blurred tab
                // bar its rounded corners.
                it.clipToOutline = true
                it.outlineProvider = CSSenceBlurOutlineProvider(it)
            }
        }
    }

    // 与父类的默认值取反
    override fun isEventBusEnabled(): Boolean {
        return !super.isEventBusEnabled()
    }

    override fun onCategoriesLoaded(list: List<SenceCategroyBean>) {
        // With fewer than two entries nothing changes: categories keeps its old value, and no
        // pages or tab labels are set.
        if (list.size < 2) return

        categories = list

        mBinding.also {
            it.tabLayout.setGoneIf(false)

            // 使用分类列表的前两项作为2个 tab
            it.tab1.text = list[0].name
            it.tab2.text = list[1].name


            // 构建 Fragment 列表
            val fragments = mutableListOf<Fragment>()
            // Page i gets list[i].children, the scene id and collectionIds[i], so the first tab
            // uses 1019 and the second 1020.
            for (i in 0 until 2) {
                val senceTandeMap = bundleOf(
                    "tabList" to list[i].children,
                    "sence_id" to mSenceId,
                    "collectionSence_id" to collectionIds[i]
                )
                val fragment = this@CSSenceTabFragment1.navigateFragment("/servicecenter/tab/SenceTabSubFragment",senceTandeMap)
                fragments.add(fragment)
            }

            it.viewPager2.apply {
                // Swiping is off, so pages change only through the tabs and syncPagerToTab.
                isUserInputEnabled = false
                val adapter = InnerPagerState2Adapter(this@CSSenceTabFragment1)
                adapter.setFragments(fragments)
                this.adapter = adapter
                // A limit equal to the page count, two, keeps both pages alive when switching.
                offscreenPageLimit = fragments.size
            }

            showGuideIfNeeded()
        }
    }

    fun selectTab(tab: Int) {
        selectedTab = tab
        syncPagerToTab()
    }

    fun syncPagerToTab() {
        val pager = mBinding.viewPager2
        // The highlight is refreshed only when the pager must move. For example, selectedTab 1
        // with currentItem 0 bolds tab2 and jumps without animation, while matching values do
        // nothing. That is why onFirstVisible calls updateTabSelection itself.
        if (pager.currentItem != selectedTab) {
            updateTabSelection()
            pager.setCurrentItem(selectedTab, false)
        }
    }

    // CS_3 事件携带的布尔值决定 tab 栏是否隐藏
    override fun messageEventBusMain(messageEvent: AdEvent) {
        if (messageEvent.eventCode != "CS_3") return
        // Events whose data is not a Boolean are ignored.
        val shouldHide = messageEvent.data as? Boolean ?: return
        mBinding.tabLayout.setGoneIf(shouldHide)
    }

    @ClickTrace
    override fun onClick(v: View) {
        when (v.id) {
            // Other view ids leave selectedTab unchanged before syncing.
            R.id.tab_1  -> selectedTab = 0
            R.id.tab_2  -> selectedTab = 1
        }
        syncPagerToTab()
    }

    override fun onFirstVisible() {
        setOnClickListeners(
            mBinding.tab1,
            mBinding.tab2
        )
        updateTabSelection()
    }
}
