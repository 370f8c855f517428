/*
 * Runs the scanner home tab. On first visibility it draws the banners and tools cached in
 * ScanSettings, then asks the presenter to reload both. The presenter's results return through
 * showBanners and showTools, which redraw the screen and rewrite the cache. Tools whose routePath
 * contains "isTop=1" fill four fixed image slots, and the rest fill the grid. Tool and banner
 * clicks are routed by substring matches on routePath to plain navigation, a camera route or the
 * AR path. The AR path needs a VIP user and a usable AR runtime, and keeps the chosen tool in
 * selectedTool so the install popup can retry it.
 */
package com.elvivan.implement_module_scanner.ui.tab.home

import android.Manifest
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import app.animation.MyXPopupUtils
import app.animation.ScanSettings
import app.core.ext.getFragmentDimensionPixelSize
import app.core.ext.loadImage
import aspect.annotation.ClickTrace
import aspect.annotation.NeedsPermission
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.google.ar.core.Session
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.huawei.hiar.AREnginesApk
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.FragmentHomeScannerBinding
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.tab.home.adapter.HomeCommonImageAdapter
import com.elvivan.implement_module_scanner.ui.tab.home.adapter.ImageBannerAdapter
import com.elvivan.implement_module_scanner.widget.dialog.DownloadArcoreApkXPopup
import com.elvivan.implement_module_scanner.widget.dialog.InstalledArcoreApkXPopup
import com.elvivan.module.bean.BannerBean
import com.elvivan.module.bean.ToolBean
import com.blankj.utilcode.util.Utils
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import dagger.hilt.android.AndroidEntryPoint
import ui.effects.navigateFromFragment
import app.brivetec.CenterServicesUtils
import ui.extensions.setVisible

/**
 * 说明：首页
 */
@AndroidEntryPoint
@Route(path = "/scanner/fragment/HomeFragment")
internal class HomeFragment : Hilt_HomeFragment<FragmentHomeScannerBinding, HomeContract.HomeView, HomePresenter>(),
    HomeContract.HomeView {

    /**
     * The click listener reads the row from this adapter's current list, which showTools fills
     * with only the non-top tools, so position indexes that filtered list.
     */
    private val toolAdapter by lazy {
        HomeCommonImageAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val bean = getItem(position)
                handleToolClick(bean)
            }
        }
    }


    /**
     * Shown when ARCore is missing or older than ScanSettings.arcorecode. Tapping its message
     * replaces it with installedPopup.
     */
    private val downloadPopup by lazy {
        DownloadArcoreApkXPopup(requireContext()).apply {
            setOnMessageClickListener {
                showInstalledPopup()
            }
        }
    }

    /**
     * Tapping its message reruns jumpToAR with selectedTool, which repeats the VIP and environment
     * checks. If selectedTool is null, nothing happens.
     */
    private val installedPopup by lazy {
        InstalledArcoreApkXPopup(requireContext()).apply {
            setOnMessageClickListener {
                selectedTool?.let { jumpToAR(it) }
            }
        }
    }

    /**
     * 携带的工具参数
     */
    private var selectedTool: ToolBean? = null

    /**
     * Cached data is drawn before the presenter loads, so the screen is filled while fresh data is
     * fetched.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        immersionBar {
            statusBarDarkFont(true)
            titleBar(mBinding.consTop)
        }
        // Both views are handled in onClick by their id.
        setOnClickListeners(mBinding.ivVip, mBinding.txtMoreTool)
        setupBanner(ScanSettings.getHomeBannerList())
        setupToolList()
        setupScrollListener()
        mPresenter.loadBanners()
        mPresenter.loadTools()
    }

    private fun setupToolList() {
        mBinding.rvFeature.adapter = toolAdapter
        // The cached list goes through showTools, which splits it and saves it again.
        ScanSettings.getHomeListTools()?.let { showTools(it) }
    }

    private fun setupScrollListener() {
        mBinding.scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            when {
                // 监听nestedScrollView的滑动位置
                mBinding.consTop.visibility == View.VISIBLE -> {
                    // The divider under the top bar shows once the scroll passes 40dp and hides at
                    // or below it. For example, with px_40 = 120, scrollY 121 shows it and scrollY
                    // 120 hides it. It is only checked while consTop is visible.
                    val px_40 = getFragmentDimensionPixelSize(me.charity.core.R.dimen.dp_40)
                    // The visibility check avoids setting VISIBLE again on every scroll event.
                    if (scrollY > px_40 && mBinding.viewLine.visibility == View.INVISIBLE) {
                        mBinding.viewLine.visibility = View.VISIBLE
                    } else if (scrollY <= px_40) {
                        mBinding.viewLine.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    override fun showBanners(list: List<BannerBean>) {
        // Saved before drawing, so the next first visibility starts from this list.
        ScanSettings.setHomeBannerList(list)
        setupBanner(list)
    }

    private fun setupBanner(list: List<BannerBean>?) {
        // A null list, such as an empty cache, leaves the banner untouched. An empty list still
        // installs an adapter.
        val newList = list ?: return
        mBinding.bannerViewPager
            .setAdapter(ImageBannerAdapter(newList))
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(requireContext()))
            .addPageTransformer(AlphaPageTransformer(0.8f))
            .setOnBannerListener { data, _ ->
                handleBannerClick(data as BannerBean)
            }

    }

    override fun showTools(list: List<ToolBean>) {
        // A route like "...?isTop=1" goes to the quick slots and any other route goes to the grid.
        // Each group keeps its input order.
        var isTopList = mutableListOf<ToolBean>()
        val data = mutableListOf<ToolBean>()
        list.forEach {
            val isTop = it.routePath?.contains("isTop=1") == true
            if (isTop) {
                isTopList.add(it)
            } else {
                data.add(it)
            }
        }
        bindQuickTools(isTopList)
        toolAdapter.setList(data)
        mBinding.viewBackgroundBottom.setVisible()
        mBinding.viewBottomWhite.setVisible()
        // The cache keeps the whole unsplit list, so the split is redone each time it is loaded.
        ScanSettings.setHomeListTools(list)
    }


    /**
     * 绑定快捷工具数据到多个 ImageView，并设置点击事件
     * @param tools 工具数据列表
     */
    private fun bindQuickTools(tools: List<ToolBean>) {
        // 将所有 ImageView 放入列表，与数据一一对应
        val imageViews = listOf(
            mBinding.ivRecoBig,
            mBinding.ivRecoRightTop,
            mBinding.ivRecoRightTwo,
            mBinding.ivRecoRightThree
        )

        // 遍历 ImageView 列表，为对应的 ImageView 设置图片和点击事件
        imageViews.forEachIndexed { index, imageView ->
            if (index < tools.size) {
                // The first top tool goes to the big image and the next three go to the right-hand
                // slots. Any top tool past the fourth is not shown.
                val tool = tools[index]

                // 显示 ImageView 并设置图片
                imageView.visibility = View.VISIBLE
                imageView.loadImage(tool.coverImage)

                // 设置点击事件
                imageView.setOnClickListener {
                    handleToolClick(tool)
                }
            } else {
                // 多余的 ImageView 隐藏
                imageView.visibility = View.GONE
                // Clearing the listener keeps a hidden slot from opening the tool it showed
                // before.
                imageView.setOnClickListener(null)
            }
        }
    }


    /**
     * A null routePath is ignored. Branch order matters: after the two direct routes and the AR
     * route, every other route, including unknown ones, falls to jumpToCamera and its camera
     * permission requirement.
     */
    fun handleToolClick(bean: ToolBean) {
        val routePath = bean.routePath ?: return
        when {
            // These routes navigate without the camera permission annotation and pass only
            // mFunctionId.
            routePath.contains("/scanner/ToolsLinkToTextActivity") || routePath.contains("/measure/activity/RulerActivity") -> {
                navigateFromFragment(bean.getRouteRealPath(), bundleOf("mFunctionId" to bean.getFunctionId()))
            }

            routePath.contains("/ar/activity/ARActivity") -> {
                jumpToAR(bean)
            }

            else -> {
                jumpToCamera(bean)
            }
        }
    }

    /**
     * Banner 跳转（其中VIP页面跳转需要携带VIP入口参数）
     */
    fun handleBannerClick(bean: BannerBean) {
        // Only the VIP center route is special-cased, adding orderFrom "Banner". All other banners
        // go through jumpToCamera.
        val routePath = bean.routePath ?: return
        when {
            routePath.contains("/scanner/activity/VipCenterActivity") -> {
                navigateFromFragment(
                    bean.getRouteRealPath(),
                    bundleOf("mFunctionId" to bean.getFunctionId(), "orderFrom" to "Banner")
                )
            }

            else -> {
                jumpToCamera(bean)
            }
        }
    }

    private fun showInstalledPopup() {
        // The download popup is dismissed first, so only one popup is shown at a time.
        downloadPopup.dismiss()
        MyXPopupUtils.showPopup(requireContext(), installedPopup)
    }


    @ClickTrace
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_vip -> {
                // Starts the VIP purchase flow with orderFrom "Vipicon".
                CenterServicesUtils.requestWithTopActivity( bundleOf("orderFrom" to "Vipicon"))
            }
            R.id.txt_more_tool -> {
                (activity as MainActivity).selectDocumentTab()
            }
        }
    }


    /**
     * Opens CameraExActivity with functionId, which defaults to SCAN_PDF_FUNCTION.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun goCamera(functionId: Int = CameraExActivity.SCAN_PDF_FUNCTION) {
        CameraExActivity.start(requireContext(), functionId)
    }


    @NeedsPermission(Manifest.permission.CAMERA)
    fun jumpToCamera(bean: BannerBean) {
        // The target is whatever getRouteRealPath resolves to, with mFunctionId and subIndex taken
        // from the banner.
        navigateFromFragment(
            bean.getRouteRealPath(),
            bundleOf("mFunctionId" to bean.getFunctionId(), "subIndex" to bean.getSubIndex())
        )
    }


    @NeedsPermission(Manifest.permission.CAMERA)
    fun jumpToCamera(bean: ToolBean) {
        // Same as the banner overload, taking mFunctionId and subIndex from the tool.
        navigateFromFragment(
            bean.getRouteRealPath(),
            bundleOf("mFunctionId" to bean.getFunctionId(), "subIndex" to bean.getSubIndex())
        )
    }

    /**
     * AR跳转携带的工具参数
     * */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun jumpToAR(bean: ToolBean) {
        // Stored before the VIP check, so installedPopup can retry with this tool later.
        selectedTool = bean
        // Non-VIP users are sent to purchase with orderFrom "Ar" and are never navigated to AR.
        if (!CenterServicesUtils.isVipUser()) {
            CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to "Ar"))
            return
        }
        if (checkArEnvironment()) {
            // Only the tool's type is passed to the AR screen.
            navigateFromFragment(bean.getRouteRealPath(), bundleOf("type" to bean.getType()))
        }
    }

    fun checkArEnvironment(): Boolean {
        // A ready Huawei AR Engine returns true at once, and ARCore is not probed at all.
        val arEngineApkReady = AREnginesApk.isAREngineApkReady(Utils.getApp())
        LogUtils.e("当前AR情况", "0000", arEngineApkReady)
        if (arEngineApkReady) {
            return true
        }
        try {
            // Creating and closing a Session probes ARCore. Each listed Unavailable exception
            // returns false after showing a popup or a toast. Any other exception from the
            // constructor is not caught here.
            Session(context).close()
        } catch (e: UnavailableArcoreNotInstalledException) {
            LogUtils.e("当前AR情况", "0000", "0000", "UnavailableArcoreNotInstalledException")
            e.printStackTrace()
            // ARCore not installed leads to the download offer.
            showDownloadPopup()
            return false
        } catch (e: UnavailableApkTooOldException) {
            LogUtils.e("当前AR情况", "0000", "1111", "UnavailableApkTooOldException")
            e.printStackTrace()
            // The remaining failures go to notifyArVersionTooLow, which chooses between the
            // download popup and a toast.
            notifyArVersionTooLow()
            return false
        } catch (e: UnavailableSdkTooOldException) {
            LogUtils.e("当前AR情况", "0000", "2222", "UnavailableSdkTooOldException")
            e.printStackTrace()
            notifyArVersionTooLow()
            return false
        } catch (e: UnavailableDeviceNotCompatibleException) {
            LogUtils.e("当前AR情况", "0000", "3333", "UnavailableSdkTooOldException")
            e.printStackTrace()
            notifyArVersionTooLow()
            return false
        }
        // An arcorecode of -1 disables the minimum version check. For example, with arcorecode
        // 200, installed 150 shows the download popup and returns false, while installed 250
        // returns true.
        val versionCode = AppUtils.getAppVersionCode("com.google.ar.core")
        LogUtils.e("当前AR情况", "1111", ScanSettings.arcorecode, versionCode)
        return if (ScanSettings.arcorecode != -1 && ScanSettings.arcorecode > versionCode) {
            showDownloadPopup()
            false
        } else true
    }

    private fun showDownloadPopup() {
        MyXPopupUtils.showPopup(requireContext(), downloadPopup)
    }

    private fun notifyArVersionTooLow() {
        val versionCode = AppUtils.getAppVersionCode("com.google.ar.core")
        LogUtils.e("当前AR情况", "2222", ScanSettings.arcorecode != -1, ScanSettings.arcorecode > versionCode, versionCode)
        // Same threshold as checkArEnvironment. If the configured minimum is above the installed
        // version, the download is offered. Otherwise a toast says the AR version is too low or
        // the device lacks AR support.
        if (ScanSettings.arcorecode != -1 && ScanSettings.arcorecode > versionCode) {
            showDownloadPopup()
        } else {
            ToastUtils.showShort("AR版本太低或设备不支持AR")
        }
    }

}
