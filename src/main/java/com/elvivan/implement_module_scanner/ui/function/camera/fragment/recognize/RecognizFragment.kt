/*
 * Shows a recognition-category picker over the camera scan screen and keeps the chosen
 * IdentifyBean in step with ScanSettings. The first time the fragment becomes visible, through
 * onHiddenChanged(false) or onResume as a fallback, it plays a one-off fade overlay and runs
 * setupData once. setupData parses the category list from ScanSettings and picks the current item.
 * The selection lives in the companion's MODE_NONE, is written back to ScanSettings as JSON
 * whenever it changes, and refreshIdentifyView redraws the label and icons from it.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize

import aspect.annotation.ClickTrace
import app.animation.MyXPopupUtils
import app.animation.ScanSettings
import app.core.ext.loadImage
import json.JsonUtil
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.FragmentIdentifyScanBinding
import com.elvivan.implement_module_scanner.widget.dialog.SelectIdentifyObjXpopup
import com.elvivan.module.bean.IdentifyBean
import me.charity.core.base.fragment.BaseBindingFragment
import app.core.ext.setVisibleIf
import android.view.View

class RecognizFragment : BaseBindingFragment<FragmentIdentifyScanBinding>() {

    /**
     * Companion fields are shared by every instance, so the parsed list and the current selection
     * outlive a single fragment.
     */
    companion object {
        var identifyList: List<IdentifyBean>? = null
        var MODE_NONE: IdentifyBean? = null
    }

    /**
     * True until the first visible onHiddenChanged plays the transition animation; after that it
     * stays false.
     */
    var previewWidth = true
    /**
     * Type to select; when empty, setupData restores the stored selection instead.
     */
    var subFunctionId = ""
    private var defaultEnabled = false
    /**
     * Set by any onHiddenChanged call, so onResume forces the first-show path only if no hide/show
     * event has arrived yet.
     */
    private var detectResult = false

    /**
     * Built on the first tap; a pick replaces the shared selection, persists it as JSON and
     * redraws.
     */
    private val handler by lazy {
        SelectIdentifyObjXpopup(requireActivity()).apply {
            listener = object : SelectIdentifyObjXpopup.IdentifySelectCallback {
                override fun onIdentifySelected(item: IdentifyBean?) {
                    MODE_NONE = item
                    ScanSettings.selectIdentifyRedy = JsonUtil.toJson(item)
                    refreshIdentifyView(true)
                }
            }
        }
    }

    @ClickTrace
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.constraint_identify_category -> {
                MyXPopupUtils.showPopup(requireContext(), handler)
            }
        }
    }

    override fun initViews() {
        super.initViews()
    }

    /**
     * 开启过场动画
     */
    private fun startGuochangAnim() {
        mBinding.guochangCenterImage.loadImage(
            com.elvivan.module.res.R.mipmap.identify_ic_file
        )
        mBinding.guochangCenterTitle.text = getString(R.string.scan_recoginz)
        // Cancelling first stops a running fade from overriding the reset to full opacity; the
        // overlay then stays opaque for 500 ms and fades out over the next 500 ms.
        mBinding.guochangCenterLayout.animate().cancel()
        mBinding.guochangCenterLayout.visibility = View.VISIBLE
        mBinding.guochangCenterLayout.alpha = 1f
        mBinding.guochangCenterLayout.animate()
            .alpha(0f)
            .setDuration(500)
            .setStartDelay(500)
            .start()
    }

    fun refreshIdentifyView(refresh: Boolean) {
        if (mBinding != null) {
            mBinding.txtIdentify.text = MODE_NONE?.name
            mBinding.imgIdentify.setImageResource(
                com.elvivan.module.res.R.mipmap.identify_ic_file
            )
            // The cat and flower images are tied to two exact name strings, so a renamed category
            // gets the generic icon.
            when (MODE_NONE!!.name) {
                "动物识别" -> {
                    mBinding.imageIdentifyCircle.setImageResource(com.elvivan.module.res.R.mipmap.identify_cat)
                }

                "植物识别" -> {
                    mBinding.imageIdentifyCircle.setImageResource(com.elvivan.module.res.R.mipmap.identify_flower)
                }

                else -> {//其他都使用通用图标
                    mBinding.imageIdentifyCircle.setImageResource(com.elvivan.module.res.R.mipmap.identify_normal)
                }
            }
        }
    }

    fun selectSubFunction(subFunctionId: String) {
        this.subFunctionId = subFunctionId
        // Every bean whose type matches is applied in turn, so with duplicate types the last one
        // wins; no match leaves the selection untouched.
        identifyList?.forEachIndexed { _, selectBean ->
            LogUtils.d("万物识别选中", "1111", selectBean.type, subFunctionId)
            if (selectBean.type == subFunctionId) {
                MODE_NONE = selectBean
                ScanSettings.selectIdentifyRedy = JsonUtil.toJson(selectBean)
                refreshIdentifyView(true)
            }
        }
    }

    private fun setupData() {
        mBinding.cameraTipsClose.setOnClickListener {
            ScanSettings.showIdentifyTip = false
            mBinding.groupTips.setVisibleIf(false)
        }
        setOnClickListeners(mBinding.constraintIdentifyCategory)
        // A null parse result hides the category picker and leaves MODE_NONE as it was.
        identifyList = JsonUtil.fromJsonList(
            ScanSettings.identifyRedyJson, JsonUtil.listType(
                IdentifyBean::class.java
            )
        )
        if (identifyList == null) {
            mBinding.constraintIdentifyCategory.setVisibleIf(false)
        } else {
            if (subFunctionId.isEmpty()) {
                // With no stored choice, the first entry becomes the default and is persisted so
                // later launches restore it.
                MODE_NONE =
                    if (ScanSettings.selectIdentifyRedy.isNullOrEmpty()) {
                        val bean = identifyList!![0]
                        ScanSettings.selectIdentifyRedy = JsonUtil.toJson(bean)
                        bean
                    } else {
                        JsonUtil.fromJson(
                            ScanSettings.selectIdentifyRedy,
                            IdentifyBean::class.java
                        )
                    }
                refreshIdentifyView(false)
            } else {
                selectSubFunction(subFunctionId)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        detectResult = true
        if (!hidden) {
            mBinding.groupTips.setVisibleIf(ScanSettings.showIdentifyTip)
            if (previewWidth) {
                previewWidth = false
                startGuochangAnim()
            }
            if (!defaultEnabled) {
                defaultEnabled = true
                setupData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs the first-show setup once when the fragment is shown without any hidden-state
        // change.
        if (!detectResult) {
            detectResult = true
            onHiddenChanged(false)
        }
    }

}
