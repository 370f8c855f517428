/*
 * Handles a filter tap in the single-page editor: for non-members who have coupon popups enabled,
 * a tap on index 1 with no remaining count from getGqHaveNum2 may be stopped before any switch.
 * Otherwise the filter changes only when the tapped position differs from the selected one.
 */
package com.elvivan.implement_module_scanner.ui.function.document.single

import app.servicecenter.ServiceCenterApi
import app.animation.ScanSettings
import app.brivetec.SalesDataStore
import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditNewFilterAdapter
import com.elvivan.implement_module_scanner.utils.GaoQingUtil
import com.elvivan.module.bean.CouponGuideBean

/**
 * Runs after a filter tap. The position is the tapped filter index and is mapped to a filter type
 * by GaoQingUtil.prevRotation.
 */
class FilterSelectCallback(
    private val position: Int,
    private val activity: PicEditSingleActivity,
    private val adapter: PicEditNewFilterAdapter
) : Function1<Boolean, Unit> {

    override fun invoke(success: Boolean) {
        // 检查VIP信息
        val couponCfg: CouponGuideBean?
        if (SalesDataStore.getCouponGuide() != null &&
            ScanSettings.getCouponShowState() == 0 &&
            !ServiceCenterApi.isMember()
        ) {
            couponCfg = SalesDataStore.getCouponGuide()
            // showPop needs pop_switch to equal 1; a null config or pop_info makes it false.
            val showPop: Boolean = couponCfg?.pop_info?.pop_switch == 1
            if (showPop && position == 1) {
                if (ScanSettings.getGqHaveNum2() <= 0) {
                    // Schedules an auto-advance after 50 ms; if the crop bean has no gaoqingPath
                    // yet (null or empty), the tap ends here and the filter stays unchanged.
                    PicEditSingleActivity.scheduleAutoAdvanceFor(activity, 50L)
                    val gaoqingPath = activity.mPicEditCropBean?.gaoqingPath
                    if (gaoqingPath.isNullOrEmpty()) {
                        return
                    }
                }
            }
        }

        // 切换滤镜
        if (adapter.selectedPosition != position) {
            adapter.selectPosition(position)
            // The adapter position is turned into a filter type by prevRotation before the
            // activity applies it.
            PicEditSingleActivity.applyFilterAt(activity, GaoQingUtil.prevRotation(position))
        }
    }
}
