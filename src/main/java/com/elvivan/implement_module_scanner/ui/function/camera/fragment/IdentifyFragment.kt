package com.elvivan.implement_module_scanner.ui.function.camera.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ext.loadImage
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.FragmentCameraCardBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.camera.adapter.LicenseAdapter
import com.elvivan.implement_module_scanner.widget.CameraGuideView
import com.elvivan.module.bean.LicenseBean
import me.charity.core.base.fragment.BaseBindingFragment
import ui.extensions.applyVisibility
import ui.extensions.setGone
import ui.extensions.setVisible

class IdentifyFragment(
    selectedType: Int = CameraExActivity.IDENTIFY_MODE_1,
    pageIndex: Int = 0,
    previewMode: Boolean = false
) : BaseBindingFragment<FragmentCameraCardBinding>() {

    /**
     * Callbacks to the host: onRetake comes from the overlay's retake button, and onConfirm fires
     * when the user accepts a guide, carrying the chosen type code and its display title.
     */
    interface LicenseListener {
        fun onRetake()
        fun onConfirm(licenseType: Int, licenseName: String)
    }

    /**
     * When true, the center hint is not animated, the guide video is never resumed, retake
     * visibility is left as it is, and after the list build the overlay is shown at once for
     * pageIndex.
     */
    var previewMode: Boolean = previewMode

    /**
     * Passed to updateFocusCover only in preview mode; 0 means the first side or page, and any
     * other value means the second.
     */
    var pageIndex: Int = pageIndex

    /**
     * Type code of the current selection; the list build reads it to pick the initial item, and
     * every selectLicenseType call overwrites it.
     */
    var selectedType: Int = selectedType

    private var listener: LicenseListener? = null

    /**
     * Set by every onHiddenChanged call, so onResume replays the show logic only if no visibility
     * change has happened yet.
     */
    private var resumed: Boolean = false

    /**
     * When true, the next show replays the scan hint and clears the flag; set it again to replay
     * the hint on a later show.
     */
    var needsRefresh: Boolean = true

    /**
     * The same index in this list, titleResIds and iconResIds refers to one item, so all three
     * must keep the same length (9) and order; a mismatch fails the list build with an
     * out-of-range index or pairs the wrong titles.
     */
    val licenseTypes = listOf(
        CameraExActivity.FUNCTION_NONE,
        CameraExActivity.IDENTIFY_MODE_1,
        CameraExActivity.IDENTIFY_MODE_2,
        CameraExActivity.IDENTIFY_MODE_3,
        CameraExActivity.IDENTIFY_MODE_4,
        CameraExActivity.IDENTIFY_MODE_5,
        CameraExActivity.IDENTIFY_MODE_6,
        CameraExActivity.IDENTIFY_MODE_7,
        CameraExActivity.IDENTIFY_MODE_8
    )

    val titleResIds = listOf(
        R.string.single_card,
        R.string.id_card,
        R.string.reg_book,
        R.string.reg_book_double,
        R.string.business_license,
        R.string.pass_port,
        R.string.driver_license,
        R.string.driving_license,
        R.string.double_cards
    )

    val iconResIds = listOf(
        com.elvivan.module.res.R.mipmap.camera_license_item_single,  // 单张卡
        com.elvivan.module.res.R.mipmap.camera_license_item_idcard,  // 身份证
        com.elvivan.module.res.R.mipmap.camera_license_item_reg,     // 户口本
        com.elvivan.module.res.R.mipmap.camera_license_item_reg_dou, // 户口本双页
        com.elvivan.module.res.R.mipmap.camera_license_item_business,  // 营业执照
        com.elvivan.module.res.R.mipmap.camera_license_item_passport,// 护照
        com.elvivan.module.res.R.mipmap.camera_license_item_driver,  // 驾驶证
        com.elvivan.module.res.R.mipmap.camera_license_item_driving, // 行驶证
        com.elvivan.module.res.R.mipmap.camera_license_item_card_dou // 双卡
    )

    val adapter by lazy { LicenseAdapter() }
    /**
     * Starts as typeDriving, so a first show resumes the video before any item has been selected.
     */
    private var guideMode = CameraGuideView.typeDriving

    fun setLicenseListener(listener: LicenseListener) {
        this.listener = listener
    }

    override fun initViews() {
        super.initViews()
    }

    /**
     * Hiding pauses the guide video. Showing runs the one-time setup and resumes the video only
     * while the guide is in typeDriving mode outside preview.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        resumed = true
        if (!hidden) {
            if (needsRefresh) {
                needsRefresh = false
                showScanHint()
            }
            if (!listenersBound) {
                listenersBound = true
                setupListeners()
            }
            if (guideMode == CameraGuideView.typeDriving && !previewMode) {
                mBinding.guideView.showGuide(guideMode)
                mBinding.guideView.resumeVideo()
            }
        } else {
            mBinding.guideView.pauseVideo()
        }
    }

    /**
     * Covers a first display that brings no onHiddenChanged call by running the show path once.
     */
    override fun onResume() {
        super.onResume()
        if (!resumed) {
            resumed = true
            onHiddenChanged(false)
        }
    }

    /**
     * Set on the first show, so setupListeners and the list build run once for this fragment
     * instance.
     */
    private var listenersBound = false

    override fun onDestroyView() {
        // The video is released before super, while mBinding still refers to this view.
        mBinding.guideView.releaseVideo()
        super.onDestroyView()
    }

    fun showContent() {
        setContentVisible(true)
        updateFocusCover(false)
    }

    fun showScanHint() {
        mBinding.run {
            guochangCenterImage.loadImage(com.elvivan.module.res.R.mipmap.camera_ic_cardleonew)
            guochangCenterTitle.text = getString(R.string.scan_identify)
            // 预览模式不播放中心动画
            if (!previewMode) {
                // Cancelling and resetting alpha lets a replay start cleanly even mid-fade; the
                // layout stays fully visible for 500 ms, then fades to alpha 0 over 500 ms (about
                // 1 s in all) and stays VISIBLE but transparent.
                guochangCenterLayout.animate().cancel()
                guochangCenterLayout.visibility = View.VISIBLE
                guochangCenterLayout.alpha = 1f
                guochangCenterLayout.animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setStartDelay(500)
                    .start()
            }
        }
    }

    fun postSetupLicenseList() {
        // Stays 0 when selectedType is not in licenseTypes; if the type appears twice, the last
        // index wins.
        var selectIndex = 0
        mBinding.run {
            // Runs 100 ms later on the view's handler, so selectedType is read at that moment, not
            // when this method is called.
            licenseRecyclerView.postDelayed({
                val items = mutableListOf<LicenseBean>()
                iconResIds.forEachIndexed { index, resId ->
                    if (licenseTypes[index] == selectedType) {
                        selectIndex = index
                    }
                    items.add(LicenseBean(licenseTypes[index], resId, getString(titleResIds[index]), false))
                }
                licenseRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                licenseRecyclerView.adapter = adapter.apply {
                    setList(items)
                    // A tap re-runs selectLicenseType with the adapter position, which is also the
                    // index into the three parallel lists.
                    setOnItemClickListener { _, _, position ->
                        selectLicenseType(position)
                    }
                }
                LogUtils.d("卡证识别选中", "3333", selectIndex)
                // Selecting after the adapter is set lets the posted scroll and updateSelection
                // find the items.
                selectLicenseType(selectIndex)
                // 预览模式默认显示证件框
                if (previewMode) {
                    setContentVisible(false)
                    updateFocusCover(true, pageIndex)
                }
            }, 100)
        }
    }

    fun setupListeners() {
        mBinding.run {
            // Retake only forwards to the listener; the overlay itself is not changed here.
            licenseFocusModeRetake.setOnClickListener { listener?.onRetake() }
        }
        postSetupLicenseList()
    }

    fun selectLicenseType(index: Int) {
        // An index outside 0..8 throws IndexOutOfBoundsException here.
        selectedType = licenseTypes[index]
        val type = licenseTypes[index]
        // Example: index 0 (FUNCTION_NONE) gives typeRegDouble, while index 1 (IDENTIFY_MODE_1)
        // has no branch of its own and falls to typeDriving, the only mode that plays video.
        guideMode = when (type) {
            CameraExActivity.FUNCTION_NONE -> CameraGuideView.typeRegDouble
            CameraExActivity.IDENTIFY_MODE_2 -> CameraGuideView.typeDoubleCards
            CameraExActivity.IDENTIFY_MODE_3 -> CameraGuideView.typeDriver
            CameraExActivity.IDENTIFY_MODE_4 -> CameraGuideView.typeSingleCards
            CameraExActivity.IDENTIFY_MODE_5 -> CameraGuideView.typePassport
            CameraExActivity.IDENTIFY_MODE_6 -> CameraGuideView.typeRegBook
            CameraExActivity.IDENTIFY_MODE_7 -> CameraGuideView.typeBusiness
            CameraExActivity.IDENTIFY_MODE_8 -> CameraGuideView.typeHandWrite
            else -> CameraGuideView.typeDriving
        }

        mBinding.run {
            // Posted so the scroll and highlight run after pending layout, such as just after the
            // adapter was set.
            licenseRecyclerView.post {
                LogUtils.d("卡证识别选中", "2222", index)
                licenseRecyclerView.scrollToPosition(index)
                adapter.updateSelection(index)
            }
            val view = guideView
            view.showGuide(guideMode)
            if (guideMode == CameraGuideView.typeDriving && !previewMode) {
                view.resumeVideo()
            } else {
                view.pauseVideo()
            }
            viewCoverBlack.setVisible()
            // Replaces any earlier callback; the object captures this index, so the reported title
            // matches the item chosen here.
            view.setIknowListener(object : CameraGuideView.IknowListener {
                override fun onChecked() {}

                override fun onIknow() {
                    setContentVisible(false)
                    updateFocusCover(true)
                    // selectedType is read at tap time, while the title comes from the captured
                    // index.
                    listener?.onConfirm(selectedType, getString(titleResIds[index]))
                }
            })
        }
    }

    /**
     * 根据类型码选中对应项。未命中时选中第一项。
     */
    fun selectLicenseByType(type: Int) {
        // A type of -1 leaves the current selection untouched.
        if (type == -1) return
        var targetIndex = 0
        // The last matching index wins; with no match, the first item (FUNCTION_NONE) is selected.
        iconResIds.forEachIndexed { index, _ ->
            if (licenseTypes[index] == type) {
                LogUtils.d("卡证识别选中", "1111", targetIndex)
                targetIndex = index
            }
        }
        selectLicenseType(targetIndex)
    }

    /**
     * The picker, guide and dark cover always toggle together; the overlay is driven separately by
     * updateFocusCover.
     */
    fun setContentVisible(visible: Boolean) {
        mBinding.run {
            guideView.applyVisibility(visible)
            viewCoverBlack.applyVisibility(visible)
            licenseRecyclerView.applyVisibility(visible)
            recyclerViewBg.applyVisibility(visible)
        }
    }

    /**
     * Shows or hides the overlay, and in either case updates its frame image, title and retake
     * button for selectedType; page matters only for the two-page types.
     */
    fun updateFocusCover(visible: Boolean, page: Int = 0) {

        mBinding.run {
            constraintCover.applyVisibility(visible)
            when (selectedType) {
                // Single-page types always hide the retake button, even in preview mode.
                CameraExActivity.FUNCTION_NONE -> {
                    licenseFocusModeImage.setImageResource(com.elvivan.module.res.R.mipmap.camera_license_focus_ver_single)
                    licenseFocusModeTitle.text = "请框住证件"
                    licenseFocusModeRetake.setGone()
                }
                CameraExActivity.IDENTIFY_MODE_2 -> {
                    licenseFocusModeImage.setImageResource(com.elvivan.module.res.R.mipmap.camera_license_focus_hor_reg_book)
                    licenseFocusModeTitle.text = "请框住证件"
                    licenseFocusModeRetake.setGone()
                }
                CameraExActivity.IDENTIFY_MODE_3 -> {
                    licenseFocusModeImage.setImageResource(com.elvivan.module.res.R.mipmap.camera_license_booklet_new)
                    // Two-page type: page 0 is the first page and any other value the second;
                    // retake appears only on the second page, and its visibility is left unchanged
                    // in preview mode.
                    if (page == 0) {
                        licenseFocusModeTitle.text = "户主页"
                    } else {
                        licenseFocusModeTitle.text = "个人信息页"
                    }
                    if (!previewMode) {
                        if (page == 0) {
                            licenseFocusModeRetake.setGone()
                        } else {
                            licenseFocusModeRetake.setVisible()
                        }
                    }
                }
                CameraExActivity.IDENTIFY_MODE_4 -> {
                    licenseFocusModeImage.setImageResource(com.elvivan.module.res.R.mipmap.camera_license_focus_hor_business)
                    licenseFocusModeTitle.text = "请框住证件"
                    licenseFocusModeRetake.setGone()
                }
                CameraExActivity.IDENTIFY_MODE_5 -> {
                    licenseFocusModeImage.setImageResource(com.elvivan.module.res.R.mipmap.camera_license_focus_hor_pass)
                    licenseFocusModeTitle.text = "请框住证件"
                    licenseFocusModeRetake.setGone()
                }
                CameraExActivity.IDENTIFY_MODE_6 -> {
                    licenseFocusModeImage.setImageResource(com.elvivan.module.res.R.mipmap.camera_license_focus_hor_driver)
                    licenseFocusModeTitle.text = "请框住证件"
                    licenseFocusModeRetake.setGone()
                }
                CameraExActivity.IDENTIFY_MODE_7 -> {
                    licenseFocusModeImage.setImageResource(com.elvivan.module.res.R.mipmap.camera_license_focus_hor_driver)
                    // Same two-page rule as above: the title depends on page, and retake shows
                    // only on the second page outside preview.
                    if (page == 0) {
                        licenseFocusModeTitle.text = "主页与副页"
                    } else {
                        licenseFocusModeTitle.text = "车辆照片页"
                    }
                    if (!previewMode) {
                        if (page == 0) {
                            licenseFocusModeRetake.setGone()
                        } else {
                            licenseFocusModeRetake.setVisible()
                        }
                    }
                }
                CameraExActivity.IDENTIFY_MODE_8 -> {
                    licenseFocusModeImage.setImageResource(com.elvivan.module.res.R.mipmap.camera_license_focus_ver_single)
                    licenseFocusModeTitle.text = "请框住证件"
                    // The title is the same for both pages, but retake still follows the page
                    // rule.
                    if (!previewMode) {
                        if (page == 0) {
                            licenseFocusModeRetake.setGone()
                        } else {
                            licenseFocusModeRetake.setVisible()
                        }
                    }
                }
                else -> {
                    // 默认按身份证处理
                    if (page == 0) {
                        // 身份证人像面对应人像面图片
                        licenseFocusModeImage.setImageResource(com.elvivan.module.res.R.mipmap.camera_license_focus_ver_id_card)
                        // Any type not matched above, IDENTIFY_MODE_1 included, is treated as a
                        // two-sided card, with page 0 as the front.
                        licenseFocusModeTitle.text = "身份证人像面"
                    } else {
                        licenseFocusModeImage.setImageResource(com.elvivan.module.res.R.mipmap.camera_license_focus_ver_id_card_guohui)
                        licenseFocusModeTitle.text = "身份证国徽面"
                    }
                    // As with the other two-page types, retake is hidden on the front, shown on
                    // the back, and untouched in preview mode.
                    if (!previewMode) {
                        if (page == 0) {
                            licenseFocusModeRetake.setGone()
                        } else {
                            licenseFocusModeRetake.setVisible()
                        }
                    }
                }

            }
        }

    }

}
