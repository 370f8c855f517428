/*
 * Builds a scene page with a horizontal strip of collections on top and one paged list per
 * category below. initViews sets up the Hilt-injected adapter so that clicking an item opens its
 * details screen, and makes the More label open the full list. It then creates one list fragment
 * per tabList entry, passing that entry's id and the page's sence_id, and links tabs to pages.
 * initData asks the presenter for collections, and onSpecialsLoaded shows the result.
 */
package com.elvivan.implement_module_servicecenter.tab.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ext.navigateFragment
import app.core.ext.setGoneIf
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentSenceTabSubBinding
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingSpecialAdapter
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.adapter.InnerPagerState2Adapter
import tabpresenter.SenceTabSubPresenter

/**
 * 场景分类子页面：上方为精选合集（collectionSence_id 场景的分类），下方每个分类（tabList）一个列表页。
 */
@AndroidEntryPoint
@Route(path = "/servicecenter/tab/SenceTabSubFragment")
class CSSenceTabSubFragment :
    Hilt_CSSenceTabSubFragment<CsFragmentSenceTabSubBinding, SenceTabSubPresenter.SpecialsView, SenceTabSubPresenter>(),
    SenceTabSubPresenter.SpecialsView {

    @Inject
    lateinit var mCSReloadingSpecialAdapter: CSReloadingSpecialAdapter

    /**
     * Both getters read the arguments again on every access. A missing list yields an empty one,
     * which means no pages and no tabs.
     */
    private val tabList: List<SenceCategroyBean>
        get() = arguments?.getParcelableArrayList<SenceCategroyBean>("tabList").orEmpty()

    /**
     * null when absent, and then passed on as null in each page's bundle.
     */
    private val mSenceId: String?
        get() = arguments?.getString("sence_id")

    override fun initViews() {
        mBinding.collectionTitle.text = "精选合集"
        mBinding.collectionMore.text = "更多"
        mBinding.collectionRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.collectionRecyclerView.adapter = mCSReloadingSpecialAdapter.apply {
            // The clicked item travels to the details activity as "sp_data".
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/servicecenter/tab/ReloadingSpecialDetailsActivity")
                    .withParcelable("sp_data", getItem(position)).navigation(requireActivity())
            }
        }
        setOnClickListeners(mBinding.collectionMore)

        // The list is read once, so the page fragments and the tab titles index the same list. For
        // example, with three categories there are three pages, and tab 1 is titled tabs[1].name.
        val tabs = tabList
        val fragments = tabs.map {
            navigateFragment("/servicecenter/tab/SenceListFragment", bundleOf("tabId" to it.id, "sence_id" to mSenceId))
        }
        mBinding.viewPager2.adapter = InnerPagerState2Adapter(this).apply { setFragments(fragments) }
        TabLayoutMediator(mBinding.slidingTabLayout, mBinding.viewPager2) { tab, position ->
            tab.text = tabs[position].name
        }.attach()
    }

    override fun initData() {
        // Collections are asked for once; a page whose tab has no collection scene shows none.
        val collectionId = arguments?.getString("collectionSence_id")
        // Nothing is requested without a collection scene id, or when the adapter already holds
        // items.
        if (!collectionId.isNullOrEmpty() && mCSReloadingSpecialAdapter.data.isEmpty()) {
            mPresenter.loadSpecials(collectionId)
        }
    }

    override fun onSpecialsLoaded(list: List<SenceCategroyBean>) {
        // An empty result passes true to setGoneIf for the collection block. The adapter receives
        // the list either way.
        mBinding.collectionLayout.setGoneIf(list.isEmpty())
        mCSReloadingSpecialAdapter.setList(list)
    }

    override fun onClick(v: View) {
        // withObject sends the adapter's whole list through ARouter's SerializationService as
        // "beanList".
        if (v == mBinding.collectionMore) {
            ARouter.getInstance().build("/servicecenter/tab/ReloadingSpecialListActivity")
                .withObject("beanList", mCSReloadingSpecialAdapter.data)
                .navigation(requireActivity())
        }
    }
}
