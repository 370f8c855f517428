/*
 * Shows preview items in a ViewPager2 that opens on the item matching the launch data's materialId
 * and grows in both directions, asking the presenter for earlier or later items as the user nears
 * either end. initView reads the injected ReloadingBean, builds the pager, then requests the first
 * batch. showPreviewList handles the results of all three load modes, using loadMode and the two
 * load-state fields to decide whether to replace, append or prepend. After each batch, ad items
 * without a draw ad get one requested, a failed ad marks its item for removal, and onDestroy
 * destroys the ad objects the items hold.
 */
package com.elvivan.implement_module_servicecenter.preview.activity

import android.os.Bundle
import android.view.WindowManager

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsActivityPreviewBinding
import com.elvivan.implement_module_servicecenter.widget.dialog.CSChangeFaceCourseXPopup
import com.elvivan.implement_module_servicecenter.widget.dialog.CSImmersivePreviewGuideXPopup
import com.elvivan.lib_common_new.bean.PreviewInfoBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

import toast.ToastUtils2

import ad.callback.ExpressAdListener
import ad.router.AdServiceProvider

import ads.nativead.NativeAdDelegate

import app.core.ext.getContextColor
import app.imageloader.SwitchConfigManager
import ad.config.provider.ADConfigProvider
import app.sdkinit.LocalFlagManager
import contract.PreviewContract
import app.servicecenter.preview.PreviewListPresenter

import dagger.hilt.android.AndroidEntryPoint

import me.charity.core.adapter.InnerMultipleFragmentAdapterEx

/**
 * Reached through the ARouter path below. initView closes the screen if mData is still null when
 * it runs.
 */
@AndroidEntryPoint
@Route(path = "/servicecenter/preview/PreviewActivity")
class MelreTixActivity :
    Hilt_MelreTixActivity<CsActivityPreviewBinding, PreviewContract.View, PreviewListPresenter>(),
    PreviewContract.View {


    /**
     * Holds the whole item list; the indices that mCurrentPosition, the page callback and
     * loadDrawAd use all refer to it.
     */
    private lateinit var mReloadingPreviewAdapter: InnerMultipleFragmentAdapterEx<PreviewInfoBean>

    /**
     * Returns the opposite of whatever the base class returns for creating its title bar.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    /**
     * Set from the intent's "data" extra by the generated syringe.
     */
    @Autowired(name = "data")
    @JvmField
    var mData: ReloadingBean? = null

    /**
     * categoryId and specialId are copied from mData in initView, and showPreviewList writes them
     * onto the beans of later batches.
     */
    private var categoryId: Long = 0

    private var specialId: String? = null

    /**
     * 3 sends every load to loadStorePreview and any other value to loadCategoryPreview;
     * showPreviewList also switches on it.
     */
    private var pageFrom = 0

    /**
     * Latest flags from the presenter; each decides whether its load-state field becomes "no more"
     * (3 or 5) or idle (2 or 4).
     */
    private var hasPrevious = false
    private var hasNext = false

    /**
     * The pager item captured when a drag starts; the page callbacks compare against it to tell
     * whether the page changed and in which direction.
     */
    private var mCurrentPosition = 0

    // 加载方式：1 首次加载，2 加载上一页，3 加载下一页
    private var loadMode = 1
    // 上一页加载状态：4 空闲，1 加载中，5 没有更多
    private var previousLoadState: Int = 4
    // 下一页加载状态：2 空闲，1 加载中，3 没有更多
    private var nextLoadState: Int = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window unless either
        // recording switch is on.
        if (!SwitchConfigManager.isScreenRecordingOn && !SwitchConfigManager.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // initView may finish before setupPager runs, which leaves the adapter uninitialized.
        if (!this::mReloadingPreviewAdapter.isInitialized) return
        // 释放广告
        mReloadingPreviewAdapter.data.forEach {
            // Only ad items own native ad objects that must be released.
            if (it.dataType == PreviewInfoBean.TYPE_GRO_MORE_AD_DATA) {
                it.gmDrawAd?.destroy()
                it.gmNativeAd?.destroy()
            }
        }
    }

    private fun initView() {
        // A missing extra ends the screen here, before the pager is built or any load starts.
        if (mData == null) {
            ToastUtils2.toast("数据异常，请稍后再试")
            finish()
            return
        }
        mData?.let { data ->
            pageFrom = data.pageFrom
            categoryId = data.categoryId
            specialId = data.specialId
        }

        // The adapter must exist before the first load, because showPreviewList writes into it.
        setupPager()

        loadMode = 1

        // The null check above makes this non-null.
        loadFirstPage(mData!!)
    }

    private fun loadFirstPage(data: ReloadingBean) {
        // For example, pageFrom 3 loads by storeType and materialId; any other value loads by
        // categoryId and materialId.
        if (pageFrom == 3) {
            mPresenter.loadStorePreview(data.storeType, data.materialId, loadMode)
        } else {
            mPresenter.loadCategoryPreview(data.categoryId, loadMode, data.materialId)
        }
    }

    private fun setupPager() {
        with(mBinding.viewPager2) {
            //禁用状态保存
            this.isSaveEnabled = false
            //设置离屏页面限制为3
            offscreenPageLimit = 3
            // Registers fragment routes under the keys -4, -5 and -2.
            mReloadingPreviewAdapter = InnerMultipleFragmentAdapterEx<PreviewInfoBean>(this@MelreTixActivity).apply {
                addFragmentRoute(-4, "/changeFace/preview/VideoPreviewFragment")
                addFragmentRoute(-5, "/changeFace/preview/PicPreviewFragment")
                addFragmentRoute(-2, "/servicecenter/preview/ADPreviewFragment")
            }
            adapter = mReloadingPreviewAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                // True when the latest scroll moved to a lower index than the page where the drag
                // began; onPageSelected uses it to choose which end to extend.
                private var isBeyond = false

                // 当前页面被滑动的状态变化时会调用
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        // 拖动状态
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            mCurrentPosition = mBinding.viewPager2.currentItem
                        }
                    }
                }

                // 当前页面被滑动时会回调
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // While position still equals the starting page, the offset stays within that
                    // page, so the direction is left as it was.
                    if (position == mCurrentPosition) {
                        return
                    }
                    isBeyond = position < mCurrentPosition
                }

                // 当页面被选中是会回调
                override fun onPageSelected(position: Int) {
                    // Selecting the page where the drag started is not a move. An item flagged by
                    // a failed ad is dropped as soon as it is reached, and that selection triggers
                    // no load.
                    if (position == mCurrentPosition) {
                        return
                    } else if (mReloadingPreviewAdapter.getItem(position).isRemove == true) {
                        mReloadingPreviewAdapter.removeAt(position)
                        return
                    }
                    LogUtils.e("registerOnPageChangeCallback position:$position mCurrentPosition:$mCurrentPosition")
                    // Example with 40 items: a backward move to index 8 requests items before the
                    // first one, and a move to index 30 or higher (40 - 10) requests items after
                    // the last one. A backward move above index 10 can still reach the second
                    // branch near the tail.
                    if (isBeyond && position <= 10) {
                        val next: PreviewInfoBean =
                            mReloadingPreviewAdapter.data.firstOrNull() ?: return
                        // The load is anchored on the edge item's ReloadingBean; an edge item
                        // without one triggers nothing.
                        if (next.reloadingBean != null) {
                            loadPrevious(next.reloadingBean!!)
                        }
                    } else if (position >= (mReloadingPreviewAdapter.data.size) - 10) {
                        val next = mReloadingPreviewAdapter.data.lastOrNull() ?: return
                        if (next.reloadingBean != null) {
                            loadNext(next.reloadingBean!!)
                        }
                    }
                }
            })
        }
    }

    private fun loadPrevious(data: ReloadingBean) {
        // Only one direction loads at a time. A backward load starts only when idle and no forward
        // load is running, and it marks itself loading so repeated selections send no duplicate
        // requests.
        if (previousLoadState != 4 || nextLoadState == 1) return
        loadMode = 2
        previousLoadState = 1
        if (pageFrom == 3) {
            mPresenter.loadStorePreview(data.storeType, data.materialId, loadMode)
        } else {
            mPresenter.loadCategoryPreview(data.categoryId, loadMode, data.materialId)
        }
    }

    private fun loadNext(data: ReloadingBean) {
        // Same guard for the forward direction, blocked while a backward load is running.
        if (nextLoadState != 2 || previousLoadState == 1) return
        loadMode = 3
        nextLoadState = 1
        if (pageFrom == 3) {
            mPresenter.loadStorePreview(data.storeType, data.materialId, loadMode)
        } else {
            mPresenter.loadCategoryPreview(data.categoryId, loadMode, data.materialId)
        }
    }

    /**
     * Cleared by the first non-empty batch, which replaces the adapter data and positions the
     * pager.
     */
    private var isFirstLoad = true

    /**
     * Presenter callback; hasP and hasN say whether more items exist before and after. A batch
     * counts as the first load only if it is non-empty and isFirstLoad is still true. Otherwise
     * loadMode 3 appends and any other mode prepends, so an empty first response falls through to
     * the prepend branch.
     */
    override fun showPreviewList(infoList: List<PreviewInfoBean>?, hasP: Boolean, hasN: Boolean) {
        hasPrevious = hasP
        hasNext = hasN
        if (infoList.isNullOrEmpty().not()) {
            infoList!!.forEach {
                // Each bean inherits the launch context, so later loads anchored on it use the
                // same source fields.
                it.reloadingBean?.pageFrom = pageFrom
                when (pageFrom) {
                    2 -> it.reloadingBean?.specialId = specialId
                    3 -> it.reloadingBean?.materialType = mData!!.storeType
                    5 -> {}
                    else -> it.reloadingBean?.categoryId = categoryId
                }
            }
            if (isFirstLoad) {
                isFirstLoad = false
                // Example: if the launch materialId sits at index 7 of the batch, the pager opens
                // on item 7. If no bean matches, it opens on item 0.
                var startPosition = infoList.indexOfFirst {
                    val bean: ReloadingBean = it.reloadingBean ?: return@indexOfFirst false
                    bean.materialId == mData!!.materialId
                }
                if (startPosition == -1) startPosition = 0
                mReloadingPreviewAdapter.setData(infoList)
                // Posted so the pager has taken the new data before it jumps; false moves there
                // without animation. The scan then requests a draw ad for each ad item that lacks
                // one.
                mBinding.viewPager2.post {
                    mBinding.viewPager2.setCurrentItem(startPosition, false)
                    mReloadingPreviewAdapter.data.forEachIndexed { index, previewInfoBean ->
                        if (previewInfoBean.dataType == PreviewInfoBean.TYPE_GRO_MORE_AD_DATA
                            && previewInfoBean.gmDrawAd == null) {
                            loadDrawAd(index)
                        }
                    }
                }
                nextLoadState = if (hasNext.not()) 3 else 2
                previousLoadState = if (hasPrevious.not()) 5 else 4
                return
            }
        }
        // An empty but non-null list still goes through addData and takes its state from hasN;
        // only null marks the end.
        if (loadMode == 3) {
            if (infoList == null) {
                hasNext = false
                nextLoadState = 3
            } else {
                mReloadingPreviewAdapter.addData(infoList)
                nextLoadState = if (hasNext.not()) 3 else 2
                // The scan covers the whole list, so an ad item from an earlier batch that still
                // has no gmDrawAd is requested again.
                mBinding.viewPager2.post {
                    mReloadingPreviewAdapter.data.forEachIndexed { index, previewInfoBean ->
                        if (previewInfoBean.dataType == PreviewInfoBean.TYPE_GRO_MORE_AD_DATA
                            && previewInfoBean.gmDrawAd == null) {
                            loadDrawAd(index)
                        }
                    }
                }
            }
        } else {
            if (infoList == null) {
                hasPrevious = false
                previousLoadState = 5
            } else {
                // Prepending at 0 shifts every existing index by the batch size, which is why ad
                // callbacks look up their item by identity.
                mReloadingPreviewAdapter.addData(0, infoList)
                previousLoadState = if (hasPrevious.not()) 5 else 4
                mBinding.viewPager2.post {
                    mReloadingPreviewAdapter.data.forEachIndexed { index, previewInfoBean ->
                        if (previewInfoBean.dataType == PreviewInfoBean.TYPE_GRO_MORE_AD_DATA
                            && previewInfoBean.gmDrawAd == null) {
                            loadDrawAd(index)
                        }
                    }
                }
            }
        }
    }

    private fun loadDrawAd(position: Int) {
        // The item is captured now; the listener writes to this object, not to whatever occupies
        // the position later.
        val adItem = mReloadingPreviewAdapter.getItem(position)
        val spaceId = ADConfigProvider.getSenceConfig(
            "gromoreDraw", "previewList"
        )?.spaceId ?: ""
        // If no ad object is returned, no listener is attached and the item keeps a null gmDrawAd.
        AdServiceProvider.getInterstitialAd(this)?.apply {
            setAdListener(object : ExpressAdListener {

                override fun setVideoAdListener(nativeAdDelegate: NativeAdDelegate?) {
                    // position is the index at the time of the request. The result is written to
                    // the item that sat there then, wherever it sits now.
                    adItem.gmDrawAd = nativeAdDelegate
                    // A prepend or removal may have moved the item. Notifying its current index
                    // refreshes that page, and nothing is refreshed if the item is gone.
                    val index = mReloadingPreviewAdapter.data.indexOfFirst { it === adItem }
                    if (index != -1) mReloadingPreviewAdapter.notifyItemChanged(index)
                }

                override fun onAdFailed(code: Int, errorMsg: String) {
                    // Flagged items are removed by onPageSelected when reached. If the failed item
                    // is the one on screen, matched by id, it is removed right away instead.
                    adItem.isRemove = true
                    val itBeforeItemId = adItem.id
                    val checkItemId =
                        mReloadingPreviewAdapter.getItem(mBinding.viewPager2.currentItem).id
                    if (itBeforeItemId == checkItemId) {
                        mReloadingPreviewAdapter.removeAt(mBinding.viewPager2.currentItem)
                    }
                }

            })
            setAdUnitId(spaceId)
        }
    }

    /**
     * Outside touches and back presses are ignored, so the guide can only be closed from inside
     * the popup.
     */
    private fun showImmersivePreviewGuide() {
        //展示全面屏浏览教程
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .shadowBgColor(getContextColor(R.color.black_50))
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(CSImmersivePreviewGuideXPopup(this))
            .show()
    }

    /**
     * Uses the same non-dismissable setup as the guide, without the animation or shadow settings.
     */
    private fun showChangeFaceCourse() {
        if (LocalFlagManager.isShowChangeCourse.not()) return

        //展示换脸教程
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(CSChangeFaceCourseXPopup(this))
            .show()
    }
}
