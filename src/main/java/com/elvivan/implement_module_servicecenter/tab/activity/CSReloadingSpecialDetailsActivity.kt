/*
 * Shows one special's items in a two-column staggered grid under a collapsing cover image, taking
 * the special's id, name and cover from whichever route bean was passed. onCreate resolves those
 * values, quits when no id results, then wires the title bar and list. onResume asks the presenter
 * for page 1 while the list is empty, and loadPage asks for later pages. Each result passes
 * through onReloadLoaded, which hands it to the paging base and then requests a native ad for
 * every ad row still lacking one. Ads held by rows are destroyed in onDestroy.
 */
package com.elvivan.implement_module_servicecenter.tab.activity

import ad.callback.InterstitialAdListener
import ad.config.provider.ADConfigProvider
import ad.router.AdFactoryRegistry
import ad.config.AdConfig
import ad.config.AdParams
import ad.config.AdType
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aspect.annotation.ClickTrace
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean
import com.elvivan.implement_module_servicecenter.databinding.CsActivityReloadingSpecialDetailsBinding
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingAdapter
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.imageloader.SwitchConfigManager
import app.servicecenter.callback.ReloadCallbacks.ReloadLoadedListener
import dagger.hilt.android.AndroidEntryPoint
import app.core.ext.getContextDimension
import app.core.ext.getViewColor
import app.core.ext.loadImage
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import ads.nativead.NativeAd
import app.scene.material.MaterialPagePresenter
import toast.ToastUtils2

@Route(path = "/servicecenter/tab/ReloadingSpecialDetailsActivity")
@AndroidEntryPoint
class CSReloadingSpecialDetailsActivity :
    Hilt_CSReloadingSpecialDetailsActivity<CsActivityReloadingSpecialDetailsBinding, ReloadLoadedListener, MaterialPagePresenter, CSReloadingMultitypeBean>(),
    ReloadLoadedListener {

    /**
     * These three values are filled in onCreate from either route bean and are then read by
     * initView, the presenter calls and startFacePreviewActivity.
     */
    var specialId: String? = null
    var specialName: String? = null
    var showImage: String? = null

    @JvmField
    @Autowired(name = "data")
    var mReloadingBean: ReloadingBean? = null

    @JvmField
    @Autowired(name = "sp_data")
    var mReloadingSpecialBean: SenceCategroyBean? = null

    @Inject
    lateinit var mCSReloadingAdapter: CSReloadingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 隐私模式
        if (!SwitchConfigManager.isScreenRecordingOn && !SwitchConfigManager.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // 沉浸式
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        // 接收参数
        mReloadingBean?.run {
            // The qualifier makes this write go to the activity's field rather than the bean's own
            // specialId, which startFacePreviewActivity also sets.
            this@CSReloadingSpecialDetailsActivity.specialId = routeParamId
            specialName = name
            // The right-hand showImage is the bean's property and the left is the activity's, so
            // both names are needed here.
            this@CSReloadingSpecialDetailsActivity.showImage = showImage
        }
        // This block runs second, so when both beans are present the "sp_data" values overwrite
        // those from "data".
        mReloadingSpecialBean?.run {
            specialId = "$id"
            specialName = name
            showImage = thumbnail
        }
        // Leaving before initView means no listener or adapter is set up for an activity that is
        // already finishing.
        if (specialId.isNullOrEmpty()) {
            ToastUtils2.toast2("数据异常，请稍后再试")
            finish()
            return
        }

        // 标题栏点击监听
        mBinding.titleBar.setOnTitleBarListener(this)
        // 初始化视图
        initView()
    }

    override val refreshLayout: SmartRefreshLayout
        get() = mBinding.smartRefreshLayout

    override val adapter: BaseQuickAdapter<CSReloadingMultitypeBean, *>
        get() = mCSReloadingAdapter

    fun initView() {
        mBinding.titleBar.setTitle(specialName ?: "")
        mBinding.specialCover.loadImage(showImage)

        mBinding.collapsingToolbarLayout.setOnScrimsListener { _, isShown ->
            onScrimsStateChange(isShown)
        }

        mBinding.recyclerView.run {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mCSReloadingAdapter
            addItemDecoration(GridSpaceItemDecoration(this@CSReloadingSpecialDetailsActivity, me.charity.core.R.dimen.dp_11))
        }
        mCSReloadingAdapter.setOnItemClickListener { _, _, position ->
            if (mCSReloadingAdapter.getItem(position).dataType == -2) return@setOnItemClickListener
            startFacePreviewActivity(mCSReloadingAdapter.getItem(position).reloadingBean)
        }
    }

    /**
     * 跳转功能
     */
    @ClickTrace
    private fun startFacePreviewActivity(bean: ReloadingBean?) {
        if (bean == null) {
            ToastUtils2.toast2("数据异常，请稍后再试")
            return
        }
        // The route target receives the page origin and the current special id before navigation.
        bean.pageFrom = 2
        bean.specialId = specialId
        bean.jumpToAnyWhereWithRoute(this@CSReloadingSpecialDetailsActivity)
    }

    /**
     * 顶部透明度监听
     */
    fun onScrimsStateChange(isShown: Boolean) {
        // When the scrim shows, the bar turns dark with a white title and the status bar padding
        // is taken from the toolbar. Otherwise the bar and its title become transparent, so only
        // the cover shows.
        if (isShown) {
            // 标题栏深色背景
            mBinding.titleBar.run {
                setBackgroundColor(getViewColor(R.color.c_181818))
                setTitleColor(getViewColor(R.color.white))
            }
            ImmersionBar.with(this, false)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(false)
                .init()
        } else {
            // 标题栏透明背景
            mBinding.titleBar.run {
                setBackgroundColor(getViewColor(R.color.transparent))
                setTitleColor(getViewColor(R.color.transparent))
            }
            ImmersionBar.with(this, false)
                .titleBar(mBinding.titleBar)
                .statusBarDarkFont(false)
                .init()
        }
    }

    override fun onResume() {
        super.onResume()
        // 刷新数据
        if (mCSReloadingAdapter.data.isEmpty()) {
            this.pageNum = 1
            mPresenter.onReloadFailed(specialId, 1)
        }
    }

    /**
     * 加载更多数据
     */
    override fun loadPage(pageNum: Int) {
        // The paging base calls this for each further page, and results arrive in onReloadLoaded.
        mPresenter.onReloadFailed(specialId, pageNum)
    }

    override fun onReloadLoaded(bean: BasePagingBean<CSReloadingMultitypeBean>?) {
        onDataLoaded(bean)
        // Posting runs the scan after onDataLoaded has put the new rows into the adapter. Every ad
        // row without an ad is requested, including rows from earlier pages.
        mBinding.recyclerView.post {
            mCSReloadingAdapter.data.forEachIndexed { index, item ->
                if (item.dataType == -2 && item.gmNativeAd == null) {
                    loadNativeAd(index)
                }
            }
        }
    }

    /**
     * The ad goes into the row that was at position when the request was made.
     */
    fun loadNativeAd(position: Int) {
        // The row object is captured rather than the index, since rows may be inserted or removed
        // before the ad arrives.
        val targetItem = mCSReloadingAdapter.getItem(position)
        val codeId = ADConfigProvider.getSenceConfig(
            "gromoreVerFeed",
            "collectionList"
        )?.spaceId ?: ""
        AdFactoryRegistry.createAd<NativeAd>(
            this@CSReloadingSpecialDetailsActivity,
            AdConfig(
                AdType.Native,
                AdParams(mapOf(
                    "width" to getContextDimension(me.charity.core.R.dimen.dp_170),
                    "height" to 0
                ))
            )
        ).apply {
            setAdListener(object : InterstitialAdListener {
                override fun setInterstitialListener(ad: NativeAd?) {
                    // The current index is found by identity. If the row is gone, the ad is
                    // destroyed because no row would own it.
                    val index = mCSReloadingAdapter.data.indexOfFirst { it === targetItem }
                    if (index < 0) {
                        ad?.destroy()
                        return
                    }
                    targetItem.gmNativeAd = ad
                    // Only the changed row is rebound, so the adapter can draw the ad.
                    mCSReloadingAdapter.notifyItemChanged(index)
                }

                fun onAdLoaded() {}

                override fun onAdFailed(code: Int, message: String) {}

                override fun onAdClicked() {}

                override fun onAdClosed() {}

                override fun onRewardVerify() {}
            })
        }.setAdUnitId(codeId)
    }

    override fun isCreateBaseTitleBar(): Boolean {
        // This inverts the base class's answer, because the layout supplies its own titleBar.
        return super.isCreateBaseTitleBar().not()
    }

    override val recyclerView: RecyclerView
        get() = mBinding.recyclerView

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each ad row's ad is destroyed here, since the rows are the only holders of these ads.
        releaseNativeAds()
    }

    /**
     * 释放广告资源
     */
    fun releaseNativeAds() {
        mCSReloadingAdapter.data.forEach {
            if (it.dataType == -2) {
                it.gmNativeAd?.destroy()
            }
        }
    }
}
