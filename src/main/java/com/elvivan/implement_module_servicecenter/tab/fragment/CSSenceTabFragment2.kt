/*
 * Hosts the scene category screen. initData asks the presenter for categories for mSenceId while
 * none are held yet. onCategoriesLoaded, the listener callback this class implements, stores a
 * non-empty list and builds a ViewPager2 with a single sub fragment. That sub fragment receives
 * the whole list plus the same id. showChangeFaceGuide separately shows a full-screen tap-through
 * guide over the activity.
 */
package com.elvivan.implement_module_servicecenter.tab.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.servicecenter.callback.CategoryCallbacks
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentSenceTab2Binding
import com.elvivan.implement_module_servicecenter.widget.dialog.CSChangeFaceScrollGuideXPopup
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import dagger.hilt.android.AndroidEntryPoint
import app.core.ext.getFragmentColor
import app.core.ext.navigateFragment
import me.charity.core.adapter.InnerPagerState2Adapter
import app.scene.material.SceneCategoryListLoader

@AndroidEntryPoint
@Route(path = "/servicecenter/tab/SenceTabFragment2")
class CSSenceTabFragment2 :
    BaseAppSenceFragment<CsFragmentSenceTab2Binding, CategoryCallbacks.CategoriesLoadedListener, SceneCategoryListLoader>(),
    CategoryCallbacks.CategoriesLoadedListener {

    /**
     * This is filled by the ARouter injector from the "sence_id" argument. It is passed to the
     * presenter request and into the sub fragment's bundle, and it may be null.
     */
    @JvmField
    @Autowired(name = "sence_id")
    var mSenceId: String? = null

    private var selectedIndex = 0
    /**
     * This stays empty until onCategoriesLoaded receives a non-empty list. initData checks it for
     * emptiness to decide whether to request categories again.
     */
    private var senceCategories: List<SenceCategroyBean> = ArrayList()

    override fun initData() {
        // 尚无分类数据时请求加载
        if (senceCategories.isEmpty()) {
            val senceId = mSenceId
            // The id is passed as it is, even when null.
            mPresenter.onCategoriesFailed(senceId)
        }
    }

    override fun initViews() {
        ImmersionBar.setTitleBar(this, mBinding.statusView)

        mBinding.root.setBackgroundColor(getFragmentColor(R.color.c_reloading_fragment_bg))
    }

    /**
     * Outside touches and the back key are ignored, so the guide closes only through its own tap
     * handling. It is destroyed on dismiss, so each call builds a new popup.
     */
    fun showChangeFaceGuide() {
        XPopup.Builder(requireActivity())
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .shadowBgColor(getFragmentColor(R.color.black_50))
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(CSChangeFaceScrollGuideXPopup(requireActivity()))
            .show()
    }

    override fun onCategoriesLoaded(categories: List<SenceCategroyBean>) {
        // An empty result is ignored, so any earlier list and pager stay in place, and
        // senceCategories stays empty for the next initData check.
        if (categories.isEmpty()) return
        this.senceCategories = categories
        fillTabView(mBinding, categories)
    }

    // 初始化ViewPager2
    private fun fillTabView(binding: CsFragmentSenceTab2Binding, senceCategories: List<SenceCategroyBean>) {
        val fragments = ArrayList<Fragment>()

        // All categories go into one sub fragment rather than one page per category.
        val fragment = navigateFragment(
            "/servicecenter/tab/SenceTabSubFragment",
            bundleOf(
                "tabList" to senceCategories,
                "sence_id" to mSenceId
            )
        )

        // The cast throws if navigateFragment returns something that is not a Fragment.
        fragments.add(fragment as Fragment)
        val viewPager = binding.viewPager
        // Swiping is disabled, and the pager holds only the single page added above.
        viewPager.isUserInputEnabled = false
        val adapter = InnerPagerState2Adapter(this)
        adapter.setFragments(fragments)
        viewPager.adapter = adapter
        // The limit equals the page count, which is 1 here, so every page is kept alive.
        viewPager.offscreenPageLimit = fragments.size
    }

    /**
     * This inverts whatever the base class returns; for example, a base value of false makes this
     * fragment return true.
     */
    override fun isEventBusEnabled(): Boolean {
        // 与父类的设置相反
        return !super.isEventBusEnabled()
    }
}
