/*
 * Shows a list of tools and opens the screen that a tapped tool points to. The list is first
 * filled from JSON cached in ScanSettings and is then replaced by whatever the presenter delivers
 * through showTools, which also refreshes that cache. A tap runs jumpToItem, which turns the
 * item's route parameters into a Bundle and picks a target screen. AR items first need a login and
 * then an AR readiness check, which can open a download popup. That popup leads to an installed
 * popup, and its click retries gotoAR with arType, so arType is state shared between taps and
 * popups.
 */
package com.elvivan.implement_module_scanner.ui.tab.tool

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.MyXPopupUtils
import app.animation.QueryParser
import app.animation.ScanSettings
import app.brivetec.CenterServicesUtils
import json.JsonUtil
import aspect.annotation.ClickTrace
import aspect.annotation.NeedsPermission
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.ar.core.Session
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.huawei.hiar.AREnginesApk
import com.elvivan.implement_module_scanner.bean.ToolCommonBean
import com.elvivan.implement_module_scanner.bean.ToolsBean
import com.elvivan.implement_module_scanner.databinding.FragmentToolScannerBinding
import com.elvivan.implement_module_scanner.ui.tab.tool.adapter.ToolsAdapter
import com.elvivan.implement_module_scanner.widget.dialog.DownloadArcoreApkXPopup
import com.elvivan.implement_module_scanner.widget.dialog.InstalledArcoreApkXPopup
import com.blankj.utilcode.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.R
import me.charity.core.frame.decoration.SpacesItemDecoration
import ui.effects.navigateFromFragment

@Route(path = "/scanner/fragment/ToolFragment")
@AndroidEntryPoint
class ToolFragment :Hilt_ToolFragment<FragmentToolScannerBinding, ToolsContract.View, ToolsPresenter>(), ToolsContract.View {
    /**
     * Created in initViews; showTools dereferences it with !!, so tools must not be delivered
     * before initViews has run.
     */
    private var toolsAdapter: ToolsAdapter? = null

    @NeedsPermission(Manifest.permission.CAMERA)
    private fun goCamera(hostUrl: String, bundle: Bundle) {
        navigateFromFragment(hostUrl, bundle)
    }
    @NeedsPermission(Manifest.permission.CAMERA)
    private fun gotoAR(type: Int) {
        if (checkArEngine()) {
            val bundle = Bundle()
            bundle.putInt("type", type)
            navigateFromFragment("/ar/activity/ARActivity", bundle)
        }
    }
    /**
     * Starts at 1 and keeps the type from the last AR tap whose parameters had one; the installed
     * popup reuses it when it retries AR.
     */
    private var arType = 1
    @ClickTrace
    fun jumpToItem(bean: ToolCommonBean) {
        LogUtils.d("工具箱数据", "0000", JsonUtil.toJson(bean))
        val routePath: String = bean.routePath
        val paramMap = QueryParser.parseQuery(bean.routeParamId)
        // A logged-out user is sent to login with an "Ar" origin and nothing is opened.
        if (routePath.startsWith("/ar/activity/ARActivity") && !CenterServicesUtils.isLoggedIn()) {
            CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to "Ar"))
            return
        }
        if (routePath.startsWith("/ar/activity/ARActivity")) {
            if (!TextUtils.isEmpty(paramMap["type"])) {
                // A non-empty type must be numeric, or toInt throws.
                arType = paramMap["type"]!!.toInt()
            }
            gotoAR(arType)
            return
        }

        val bundle = Bundle()
        // How each value is stored depends on the route. For DocumentChangeActivity every value is
        // stored as an Int. For CameraExActivity only mFunctionId is stored as an Int. Everything
        // else is stored as a String. For example, a CameraExActivity item whose parameters parse
        // to mFunctionId=3 and name=x gives putInt("mFunctionId", 3) and putString("name", "x").
        for ((key, value) in paramMap) {
            LogUtils.d("工具箱数据", "1111", "paramMap---key: $key value：$value")
            if (routePath.startsWith("/scanner/DocumentChangeActivity")) {
                bundle.putInt(key, value!!.toInt())
                continue
            }
            if (routePath.startsWith("/scanner/activity/CameraExActivity")&&key=="mFunctionId") {
                bundle.putInt(key, value!!.toInt())
                continue
            }
            bundle.putString(key, value)
        }
        // The camera route goes through goCamera so the camera permission applies. The height
        // screen is opened without the bundle.
        if (routePath.startsWith("/scanner/activity/CameraExActivity")) {
            goCamera(routePath, bundle)
        } else if (routePath.startsWith("/measure/activity/CameraMeasureHeightActivity")) {
            jumpToMeasureHeight()
        } else {
            navigateFromFragment(routePath, bundle)
        }
    }
    @NeedsPermission(Manifest.permission.CAMERA)
    fun jumpToMeasureHeight() {
        navigateFromFragment("/measure/activity/CameraMeasureHeightActivity")
    }

    /**
     * 华为相关
     */
    private fun checkArEngine(): Boolean {
        // When Huawei's AR Engine is ready, the ARCore checks are skipped and AR is allowed.
        val isReady: Boolean = AREnginesApk.isAREngineApkReady(Utils.getApp())
        LogUtils.d("当前AR情况", "0000", isReady)
        if (isReady) {
            return true
        }
        try {
            // Building a Session only serves as a probe. Each ARCore unavailability exception ends
            // the check with false, after showing either the download popup or the low-version
            // handling.
            Session(context)
        } catch (e: UnavailableArcoreNotInstalledException) {
            LogUtils.d("当前AR情况", "0000", "0000", "UnavailableArcoreNotInstalledException")
            e.printStackTrace()
            showDownloadPopup()
            return false
        } catch (e: UnavailableApkTooOldException) {
            LogUtils.d("当前AR情况", "0000", "1111", "UnavailableApkTooOldException")
            e.printStackTrace()
            showArUnavailableToast()
            return false
        } catch (e: UnavailableSdkTooOldException) {
            LogUtils.d("当前AR情况", "0000", "2222", "UnavailableSdkTooOldException")

            e.printStackTrace()
            showArUnavailableToast()
            return false
        } catch (e: UnavailableDeviceNotCompatibleException) {
            LogUtils.d("当前AR情况", "0000", "3333", "UnavailableDeviceNotCompatibleException")
            e.printStackTrace()
            showArUnavailableToast()
            return false
        }
        // A reported code of -1 turns off the version comparison. For example, if arcorecode is
        // 200 and the installed ARCore is 150, the download popup is shown and the check returns
        // false.
        val versionCode: Int = AppUtils.getAppVersionCode("com.google.ar.core")
        LogUtils.d("当前AR情况", "1111", ScanSettings.arcorecode,  versionCode)
        //有更新版本
        if (ScanSettings.arcorecode != -1 && ScanSettings.arcorecode > versionCode) {
            showDownloadPopup()
            return false
        }
        return true
    }
    override fun initViews() {
        mBinding.rvTools.layoutManager = LinearLayoutManager(context)
        toolsAdapter = ToolsAdapter(context) { bean: ToolCommonBean -> jumpToItem(bean) }
        val spacesItemDecoration = SpacesItemDecoration(requireContext(), 1)
        spacesItemDecoration.setDividerColorAndSize(R.color.transparent, R.dimen.dp_16)
        mBinding.rvTools.addItemDecoration(spacesItemDecoration)
        mBinding.rvTools.adapter = toolsAdapter
        val toolJson = ScanSettings.mToolsJson
        // Cached tools appear at once, before the presenter answers; an empty cache leaves the
        // list empty.
        if (!TextUtils.isEmpty(toolJson)) {
            val tools: List<ToolsBean>? = JsonUtil.fromJson<MutableList<ToolsBean>?>(
                toolJson, JsonUtil.getListType(ToolsBean::class.java)
            )
            toolsAdapter!!.setList(tools)
        }
    }

    fun showDownloadPopup() {
        MyXPopupUtils.showPopup(requireContext(), downloadPopup)
    }
    /**
     * Lazy, so one popup instance is reused across calls; the first access needs the fragment to
     * be attached, because it calls requireContext. Clicking its message swaps it for the
     * installed popup.
     */
    val downloadPopup: DownloadArcoreApkXPopup by lazy {
        DownloadArcoreApkXPopup(requireContext()).apply {
            setOnMessageClickListener {
                switchToInstalledPopup()
            }
        }
    }
    val installedPopup: InstalledArcoreApkXPopup by lazy {
        InstalledArcoreApkXPopup(requireContext()).apply {
            setOnMessageClickListener {
                // Reruns the whole readiness check, using the arType from the last AR tap.
                gotoAR(arType)
            }
        }
    }
    fun switchToInstalledPopup() {
        downloadPopup.dismiss()
        MyXPopupUtils.showPopup(requireContext(), installedPopup)
    }
    /**
     * Uses the same version test as checkArEngine, so an outdated ARCore with a newer known code
     * gets the download popup instead of the toast.
     */
    fun showArUnavailableToast() {
        val versionCode: Int = AppUtils.getAppVersionCode("com.google.ar.core")
        LogUtils.d("当前AR情况", "2222", ScanSettings.arcorecode != -1,   ScanSettings.arcorecode > versionCode, versionCode)
        if (ScanSettings.arcorecode != -1 && ScanSettings.arcorecode > versionCode) {
            showDownloadPopup()
        } else {
            ToastUtils.showLong("AR版本太低或设备不支持AR")
        }
    }

    /**
     * The adapter gets the list as is, but the cache is only overwritten by a non-empty list, so a
     * null or empty result keeps the previous JSON for the next start.
     */
    override fun showTools(list: List<ToolsBean>?) {
        toolsAdapter!!.setList(list)
        if (list!=null&&list.size>0){
            val mToolsJson_b = JsonUtil.toJson(list)
            ScanSettings.mToolsJson =  mToolsJson_b
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        with(mBinding) {
            // Runs once, on first visibility; the result comes back through showTools.
            mPresenter.loadTools()
        }
    }
}
