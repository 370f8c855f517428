/*
 * Shows a two-column staggered grid of paged items for one tab and scene, and mixes native ads
 * into placeholder items. Pages are requested through the presenter with tabId, the page number
 * and mSenceId. Results come back in onPagingLoaded, which hands them to the base paging logic and
 * then requests an ad for each placeholder (dataType -2) that has none. Each ad request remembers
 * its item and attaches the returned ad only if that same item is still in the adapter.
 * Placeholder ads are destroyed with the view, and clicks on non-ad items open that item's route.
 */
package com.elvivan.implement_module_servicecenter.tab.fragment

import ad.callback.InterstitialAdListener
import ad.router.AdFactoryRegistry
import ads.event.AdEvent
import ads.nativead.NativeAd
import app.core.ext.getContextDimensionPixelSize
import app.core.ext.getViewColor
import app.core.ext.postMessageEvent
import app.scene.material.FeedMaterialPresenter
import ad.config.provider.ADConfigProvider
import app.servicecenter.callback.PagingCallbacks
import aspect.annotation.ClickTrace
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentSenceListBinding
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingAdapter
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import toast.ToastUtils2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import ad.config.AdConfig
import ad.config.AdParams
import ad.config.AdType

@AndroidEntryPoint
@Route(path = "/servicecenter/tab/SenceListFragment")
class CSSenceListFragment :
    Hilt_CSSenceListFragment<CsFragmentSenceListBinding, PagingCallbacks.PagingLoadedListener, FeedMaterialPresenter, CSReloadingMultitypeBean>(),
    PagingCallbacks.PagingLoadedListener {
    /**
     * Only the first page is fetched, and only when the list is empty, so coming back to a filled
     * tab keeps its items without a new request.
     */
    override fun onVisible() {
        //当前适配器的数据大于0，说明，不走加载首页
        if (mCSReloadingAdapter.data.isEmpty()) {
            // Keeps the inherited page counter in step with the first-page request below.
            page = 1
            presenter.onPagingFailed(tabId, 1, mSenceId)
        }
    }

    override val adapter: BaseQuickAdapter<CSReloadingMultitypeBean, *>
        get() = mCSReloadingAdapter

    /**
     * The injected adapter is the one used for the adapter property, the recycler view and every
     * item lookup here.
     */
    @Inject
    lateinit var mCSReloadingAdapter: CSReloadingAdapter

    //sence_id
    @JvmField
    @Autowired(name = "sence_id")
    var mSenceId: String? = null

    /**
     * Route argument tabId, which is sent with every page request and written onto each clicked
     * item as categoryId.
     */
    @JvmField
    @Autowired(name = "tabId")
    var tabId = 0L

    /**
     * A null item shows an error toast and stops. Otherwise the item is tagged with this tab and
     * the page origin before routing, so the target can tell where it was opened from.
     */
    @ClickTrace
    fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        if (reloadingBean == null) {
            ToastUtils2.show("数据异常，请稍后重试")
            return
        }
        reloadingBean.categoryId = tabId
        reloadingBean.pageFrom = mPageFrom
        reloadingBean.jumpToAnyWhereWithRoute(getMyContext())
    }

    /**
     * Route argument pagefrom, default 1, copied onto clicked items as pageFrom.
     */
    @JvmField
    @Autowired(name = "pagefrom")
    var mPageFrom = 1


    /**
     * Requests one native ad for the placeholder at position, with its width set to the dp_170
     * dimension in pixels. The unit id comes from the faceList scene config, or an empty string
     * when none is set. Nothing is requested while the fragment has no activity.
     */
    fun loadAdAt(position: Int) {
        val adUnit =
            ADConfigProvider.getSenceConfig("gromoreVerFeed", "faceList")?.spaceId
                ?: ""
        activity?.let { activityNotNull ->
            val request = AdConfig(
                AdType.Native,
                AdParams(mapOf("width" to activityNotNull.getContextDimensionPixelSize(R.dimen.dp_170), "height" to 0))
            )

            val ad: NativeAd =
                AdFactoryRegistry.createAd<NativeAd>(activityNotNull, request)
            val targetBean = mCSReloadingAdapter.getItem(position)

            ad.run {
                setAdListener(object : InterstitialAdListener {
                    fun onAdLoaded() {
                    }

                    override fun onAdFailed(code: Int, errorMsg: String) {
                    }

                    override fun onAdClosed() {
                    }

                    // The item is captured when the request is made. The ad is stored on that
                    // item at its current index, or released if the item is no longer listed.
                    override fun setInterstitialListener(ad: NativeAd?) {
                        // The identity check (===) matters: an equal-looking item from a reloaded
                        // page is a different object and must not receive this ad. The index is
                        // searched again, so notifyItemChanged redraws the row where it is now.
                        val index = mCSReloadingAdapter.data.indexOfFirst { it === targetBean }
                        if (index < 0) {
                            ad?.destroy()
                            return
                        }
                        targetBean.gmNativeAd = ad
                        mCSReloadingAdapter.notifyItemChanged(index)
                    }
                    override fun onAdClicked() {
                    }

                    override fun onRewardVerify() {
                    }
                })
                setAdUnitId(adUnit)
            }

        }
    }

    /**
     * Destroys the ad held by each placeholder item. Other item types are skipped, and
     * placeholders with no ad are left as they are.
     */
    fun destroyAds() {
        mCSReloadingAdapter.data.forEach { tealPlatformReloadingBean ->
            if (tealPlatformReloadingBean.dataType == -2) {
                tealPlatformReloadingBean.gmNativeAd?.destroy()
            }
        }
    }

    /**
     * Every later page uses the same tab and scene filter as the first page requested in
     * onVisible.
     */
    override fun loadData(page: Int) {
        presenter.onPagingFailed(tabId, page, mSenceId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ads are released after the view goes away, while the adapter still holds the items that
        // reference them.
        destroyAds()
    }

    override val recyclerView: RecyclerView
        get() = mBinding.recyclerView



    override fun onPagingLoaded(data: BasePagingBean<CSReloadingMultitypeBean>?) {
        onPageLoaded(data)
        // Request an ad for every ad placeholder item (dataType -2) that has no ad yet
        mBinding.recyclerView.post {
            mCSReloadingAdapter.data.forEachIndexed { index, bean ->
                if (bean.dataType == -2 && bean.gmNativeAd == null) {
                    loadAdAt(index)
                }
            }
        }
    }


    override fun onInitView() {
        super.onInitView()
        // Two vertical columns, with spacing between items from the dp_11 decoration.
        val mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val builder = ClassicsFooter(requireContext())
        builder.setPrimaryColor(builder.getViewColor(com.elvivan.implement_module_servicecenter.R.color.c_refresh_foot_layout_bg))
        builder.setAccentColorId(com.elvivan.implement_module_servicecenter.R.color.c_refresh_foot_layout_text_color)

        val recycleView = mBinding.recyclerView

        mBinding.refreshLayout.setRefreshFooter(builder)

        recycleView.layoutManager = mLayoutManager
        recycleView.adapter = mCSReloadingAdapter
        recycleView.addItemDecoration(
            GridSpaceItemDecoration(
                requireContext(),
                R.dimen.dp_11
            )
        )
        recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Idle posts false, while dragging and settling post true under the CS_3 tag, giving
            // subscribers one event per state change.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Tell listeners whether the list is currently scrolling
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        postMessageEvent(AdEvent("CS_3", false))
                    }

                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        postMessageEvent(AdEvent("CS_3", true))
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        postMessageEvent(AdEvent("CS_3", true))
                    }
                }
            }


        })
        mCSReloadingAdapter.setOnItemClickListener { _, _, position ->
            if (mCSReloadingAdapter.getItem(position).dataType == -2) return@setOnItemClickListener
            startFacePreviewActivity(mCSReloadingAdapter.getItem(position).reloadingBean)
        }
    }

    override val refreshLayout: SmartRefreshLayout
        get() = mBinding.refreshLayout
}
