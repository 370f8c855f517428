/*
 * Runs the service-center home screen: on first visibility it covers the view with a skeleton
 * placeholder, builds an auto-playing banner carousel and a function grid, and asks the presenter
 * for data. The presenter answers through onReloadingAdded for banners and onReloadingUpdated for
 * functions, and the first non-empty answer removes the skeleton. The style of the first function
 * item picks both the grid layout manager and each item's view type. When the face-check switch is
 * off, items whose functionId AuthConstant.isFace accepts are dropped. Banner and function clicks
 * record a tracking parameter, log an event and then route through the clicked bean.
 */
package com.elvivan.implement_module_servicecenter.home

import aspect.annotation.ClickTrace
import app.imageloader.SwitchConfigManager
import dagger.hilt.android.AndroidEntryPoint
import app.core.ext.getFragmentColor
import app.core.ext.getFragmentDimensionPixelSize
import app.sdkinit.LocalFlagManager
import placeholder.PlaceholderFactory
import placeholder.Toggleable
import com.lxj.xpopup.XPopup
import app.scte35.provider.CSHomePresenter
import app.reloading.ReloadingCallbacks.ReloadingListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentHomeBinding
import com.elvivan.implement_module_servicecenter.home.adapter.CSHomeBannerAdapter
import com.elvivan.implement_module_servicecenter.home.adapter.CSHomeFunctionMultiItemAdapter
import com.elvivan.lib_common_new.bean.AppVersionBean
import com.elvivan.lib_common_new.bean.CustomTrackNode
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.track.MainActivityTrack
import com.elvivan.lib_common_new.widget.dialog.AppUpdateXPopup
import com.elvivan.module.auth.constant.AuthConstant
import com.zhpan.bannerview.BannerViewPager
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/servicecenter/home/HomeFragment")
class CSHomeFragment : Hilt_CSHomeFragment<CsFragmentHomeBinding, ReloadingListener, CSHomePresenter>(),
    ReloadingListener {

    @Inject
    lateinit var mCSHomeFunctionMultiItemAdapter: CSHomeFunctionMultiItemAdapter

    private lateinit var mBannerViewPager: BannerViewPager<ReloadingBean>
    private lateinit var mSkeleton: Toggleable

    /**
     * Holds true until onFirstVisible reads the switch, so a callback that arrives before then
     * does not filter face items.
     */
    private var faceAllowed: Boolean = true
    /**
     * Unfiltered copy of the last function list. View types are written into these same bean
     * objects.
     */
    private val functionList = mutableListOf<ReloadingBean>()
    private var isFirstVisit = true
    /**
     * Set by onInvisible. onVisible consumes it only when needResumeAction is also true.
     */
    private var hasBeenInvisible = false
    private var needResumeAction = false


    /**
     * Requests page data every time the fragment becomes visible. If the function adapter is still
     * empty, it also calls onPageClosed. The resume hook runs at most once per hide-and-show
     * cycle, because both flags are cleared before it is called.
     */
    override fun onVisible() {
        isFirstVisit = false
        ImmersionBar.with(this@CSHomeFragment, false).fitsSystemWindows(true).init()
        mPresenter.onPageOpened()
        if (mCSHomeFunctionMultiItemAdapter.data.isEmpty()) {
            mPresenter.onPageClosed()
        }
        onHomeVisible()
        if (needResumeAction && hasBeenInvisible) {
            needResumeAction = false
            hasBeenInvisible = false
            onResumeAfterHidden()
        }
    }

    override fun onInvisible() {
        hasBeenInvisible = true
    }

    fun refreshData() {
        mPresenter.onPageOpened()
    }

    /**
     * An empty list is ignored, so the skeleton stays up and the carousel keeps its previous
     * pages.
     */
    override fun onReloadingAdded(bannerBeanList: List<ReloadingBean>) {
        if (bannerBeanList.isEmpty()) {
            return
        }
        mSkeleton.hide()
        mBannerViewPager.refreshData(if (faceAllowed) bannerBeanList else bannerBeanList.filter { !AuthConstant.isFace(it.functionId) })
    }

    /**
     * Shared exit for banner and function clicks; the bean decides the destination using the
     * fragment's context.
     */
    fun jumpToRoute(bannerBean: ReloadingBean) {
        bannerBean.jumpToAnyWhereWithRoute(getMyContext())
    }

    /**
     * One style applies to the whole list and is taken from the first bean. For example, style 2
     * with seven items assigns types 1,1,3,3,3,4,4. Style 3 assigns type 2 to the first item and 4
     * to the rest. Style 4 assigns 4 to the first four items and 6 after that. Any other style
     * assigns 5 to every item.
     */
    override fun onReloadingUpdated(list: List<ReloadingBean>) {
        if (list.isEmpty()) {
            return
        }
        mSkeleton.hide()
        val firstBean = list.first()
        val styleType = firstBean.styleType
        // The layout manager is swapped before the list is set, so the new items are measured with
        // the span rules that match this style.
        switchFunctionStyle(styleType)
        // The list is cleared and refilled rather than appended to, so each update fully replaces
        // the previous function set.
        functionList.clear()
        functionList.addAll(list)
        when (styleType) {
            2 -> functionList.forEachIndexed { index, item ->
                when (index) {
                    0, 1 -> item.type = 1
                    2, 3, 4 -> item.type = 3
                    else -> item.type = 4
                }
            }
            3 -> functionList.forEachIndexed { index, item ->
                when (index) {
                    0 -> item.type = 2
                    else -> item.type = 4
                }
            }
            4 -> functionList.forEachIndexed { index, item ->
                when (index) {
                    0, 1, 2, 3 -> item.type = 4
                    else -> item.type = 6
                }
            }
            else -> {
                functionList.forEach {
                    it.type = 5
                }
            }
        }

        // Types are fixed before filtering, so each item keeps the type chosen by its position in
        // the full list.
        mCSHomeFunctionMultiItemAdapter.setList(if (faceAllowed) functionList else functionList.filter { !AuthConstant.isFace(it.functionId) })

    }

    /**
     * Shows the update popup unless isNewVersion returns true. The popup cannot be dismissed by
     * touching outside or by pressing back.
     */
    override fun onVersionChecked(appVersionBean: AppVersionBean) {
        if (appVersionBean.isNewVersion()) {
            return
        }
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .hasShadowBg(true)
            .asCustom(AppUpdateXPopup(requireActivity()).apply {
                setUpdateInfo(appVersionBean)
            }).show()
    }

    override fun onFirstVisible() {
        // This placeholder stays until the first non-empty banner or function callback hides it.
        mSkeleton = PlaceholderFactory.forView(mBinding.root).setLayoutRes(R.layout.cs_skeleton_fragment_home).show()

        // The switch is read only here. Later changes take effect only if this fragment is
        // recreated.
        faceAllowed = SwitchConfigManager.isFaceCheckOn()
        mBannerViewPager = mBinding.root.findViewById(R.id.banner_view_pager)
        // Pages advance every 3000 ms and loop. Binding to the fragment lifecycle lets the view
        // pause and resume auto-play with the fragment.
        mBannerViewPager.setAutoPlay(true)
            .setCanLoop(true)
            .setInterval(3000)
            .setScrollDuration(0)
            .setIndicatorVisible(true)
            .setIndicatorSlideMode(4)
            .setIndicatorGravity(0)
            .setIndicatorColor(
                getFragmentColor(R.color.white_80),
                getFragmentColor(R.color.white)
            )
            .setIndicatorSize(
                getFragmentDimensionPixelSize(me.charity.core.R.dimen.dp_7),
                getFragmentDimensionPixelSize(me.charity.core.R.dimen.dp_7)
            )
            .setIndicatorGap(getFragmentDimensionPixelSize(me.charity.core.R.dimen.dp_7))
            .setIndicatorSliderRadius(getFragmentDimensionPixelSize(me.charity.core.R.dimen.dp_4))
            .setPageStyleMargin(
                0,
                0,
                getFragmentDimensionPixelSize(me.charity.core.R.dimen.dp_20),
                getFragmentDimensionPixelSize(me.charity.core.R.dimen.dp_9)
            )
            .setIndicatorStyle(0)
            .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            .setLifecycleRegistry(lifecycle)
            .setAdapter(CSHomeBannerAdapter())
            .addOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val bannerBean = mBannerViewPager.data[position]
                }
            })
            .setOnPageClickListener { _, position ->
                startBannerDetailsActivity(mBannerViewPager.data[position])
            }
            .create()

        val recyclerView = mBinding.recyclerView
        // Style 1 falls into the default branch, giving a plain two-column grid until function
        // data arrives.
        switchFunctionStyle(1)
        mCSHomeFunctionMultiItemAdapter.apply {
            // The position is resolved through getItem, so clicks read the filtered list that the
            // adapter actually holds.
            setOnItemClickListener { _, _, position ->
                startFunctionActivity(getItem(position))
            }
            recyclerView.adapter = this
            // Opens a function that was stored for the guide, then clears it
            LocalFlagManager.guideFunctionBean?.let {
                startFunctionActivity(it)
                LocalFlagManager.guideFunctionBean = null
            }
        }
    }

    /**
     * Replaces the layout manager on every call. For style 2 the grid has 6 spans: positions 2–4
     * take 2 each and every other position takes 3. Seven items therefore lay out as two halves,
     * three thirds, then two halves. For style 4 the grid has 4 spans: the first four positions
     * take 2, giving two rows of two, and later positions take 1, giving four per row.
     */
    fun switchFunctionStyle(styleType: Int) {
        mBinding.recyclerView.layoutManager =
            when (styleType) {
                2 -> {
                    GridLayoutManager(requireContext(), 6).apply {
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return when (position) {
                                    2, 3, 4 -> 2
                                    else -> 3
                                }
                            }
                        }
                    }
                }
                3 -> {
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                }
                4 -> {
                    GridLayoutManager(requireContext(), 4).apply {
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return when (position) {
                                    0, 1, 2, 3 -> 2
                                    else -> 1
                                }
                            }
                        }
                    }
                }
                else -> {
                    GridLayoutManager(requireContext(), 2)
                }
            }
    }

    @ClickTrace
    private fun startBannerDetailsActivity(bannerBean: ReloadingBean) {
        // The banner id is attached to the fragment's tracking node before the click event is
        // logged, so the event carries that id.
        Tracker.updateTrackNode(this, CustomTrackNode::class.java) {
            val map = LinkedHashMap<String, String>()
            map["home_banner_id"] = bannerBean.id.toString()
            paramsMap = map
        }
        MainActivityTrack.trackEvent("home_banner_click", true)
        jumpToRoute(bannerBean)
    }

    @ClickTrace
    private fun startFunctionActivity(item: ReloadingBean) {
        // Same flow as a banner click, but under the home_function_id key and the
        // home_function_click event.
        Tracker.updateTrackNode(this, CustomTrackNode::class.java) {
            val map = LinkedHashMap<String, String>()
            map["home_function_id"] = item.id.toString()
            paramsMap = map
        }
        MainActivityTrack.trackEvent("home_function_click", true)
        jumpToRoute(item)
    }

    /**
     * Called on every onVisible after the data request; the body is empty.
     */
    fun onHomeVisible() {}

    fun onResumeAfterHidden() {}

    fun onHomeHidden() {}

    fun onHomeReset() {}
}
