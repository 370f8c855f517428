/*
 * Decides whether coupon and retention popups may be shown and launches them. Configuration comes
 * from SalesDataStore (couponGuide, retainInfoFirst, retainInfoSecond). Daily quota state lives in
 * ScanSettings day tags and counters. The four shouldShow* checks each keep their own tag and
 * counter pair, so calling one uses up a slot in its own quota and leaves the others alone. The
 * showFirst/showSecond methods replace the current activity with CouponPopActivity.
 * showRetainPopup instead opens RetainPopActivity for a result and runs the callback only when
 * that result is RESULT_OK.
 */
package app.coupon

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import app.animation.ScanSettings
import app.brivetec.SalesDataStore
import app.core.ext.launchActivityForResult
import app.core.ext.navigateActivityAndFinish
import launcher.ActivityLauncher
import app.servicecenter.ServiceCenterApi
import utils.TimeUtils
import com.blankj.utilcode.util.LogUtils
import events.EventReporter

object CouponPopManager {

    @JvmStatic
    fun prepareRetainPopup(activity: Activity, startActivityLauncher: ActivityLauncher, callback: () -> Unit) {
    }

    @JvmStatic
    fun prepareVipPopup(activity: Activity, startActivityLauncher: ActivityLauncher, callback: () -> Unit) {
    }

    /**
     * Does nothing unless couponGuide exists and its pop_switch is 1; in that case the calling
     * activity stays open.
     */
    @JvmStatic
    fun showSecondCouponPop(activity: Activity, orderFrom: Int) {
        LogUtils.d("智能高清弹窗", "4444", SalesDataStore.couponGuide != null, SalesDataStore.couponGuide?.pop_info?.pop_switch == 1)
        if (SalesDataStore.couponGuide != null && SalesDataStore.couponGuide!!.pop_info.pop_switch == 1) {
            // Finishes the caller and passes index 2, where showFirstCouponPop passes 1, so one
            // destination serves both popups.
            activity.navigateActivityAndFinish(
                "/scanner/fragment/CouponPopActivity",
                bundleOf(
                    "index" to 2,
                    "orderFrom" to orderFrom
                )
            )
            // Zero animation resources turn off the transition animation for this activity switch.
            activity.overridePendingTransition(0, 0)
        }
    }

    // The first check of a new day always passes; later checks pass until the configured count is reached.
    @JvmStatic
    fun shouldShowColdPopupFromRetain(): Boolean {
        // Only non-members with retainInfoSecond loaded qualify. With pop_count_cold = 3, calls
        // return true, true, true, then false, as the counter goes 1, 2, 3 and 3 > 3 fails. Each
        // call is a side effect, so call it only when the popup will really be shown.
        if (SalesDataStore.retainInfoSecond != null && !ServiceCenterApi.isMember()) {
            val mTodayStr = TimeUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
            return if (ScanSettings.retainCancelPayDayTagCold != mTodayStr) {
                ScanSettings.retainCancelPayDayTagCold = mTodayStr
                ScanSettings.retainCancelPayCountCold = 1
                true
            } else if (SalesDataStore.retainInfoSecond!!.pop_count_cold > ScanSettings.retainCancelPayCountCold) {
                ScanSettings.retainCancelPayCountCold = ScanSettings.retainCancelPayCountCold + 1
                true
            } else {
                false
            }
        }
        return false
    }

    /**
     * The popup is gated by three conditions: couponGuide exists, newUsePopCount is below
     * guide_num_max, and guide_switch is 1. This method never increments newUsePopCount itself.
     */
    @JvmStatic
    fun showFirstCouponPop(activity: Activity, orderFrom: Int) {
        LogUtils.d("智能高清弹窗", "1111", SalesDataStore.couponGuide != null)
        LogUtils.d("智能高清弹窗", "2222", SalesDataStore.couponGuide?.let { ScanSettings.newUsePopCount < it.guide_num_max }, ScanSettings.newUsePopCount, SalesDataStore.couponGuide?.guide_num_max)
        LogUtils.d("智能高清弹窗", "3333", SalesDataStore.couponGuide?.guide_switch == 1)
        if (SalesDataStore.couponGuide != null && ScanSettings.newUsePopCount < SalesDataStore.couponGuide!!.guide_num_max && SalesDataStore.couponGuide!!.guide_switch == 1) {
            activity.navigateActivityAndFinish(
                "/scanner/fragment/CouponPopActivity",
                bundleOf(
                    "index" to 1,
                    "orderFrom" to orderFrom
                )
            )
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * Uses the same daily quota pattern as the retain cold check, but reads retainInfoFirst and
     * its own retainDayTagCold/retainCountCold pair.
     */
    @JvmStatic
    fun shouldShowColdPopupFromInfo(): Boolean {
        if (SalesDataStore.retainInfoFirst != null && !ServiceCenterApi.isMember()) {
            val mTodayStr = TimeUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
            return if (ScanSettings.retainDayTagCold != mTodayStr) {
                ScanSettings.retainDayTagCold = mTodayStr
                ScanSettings.retainCountCold = 1
                true
            } else if (SalesDataStore.retainInfoFirst!!.pop_count_cold > ScanSettings.retainCountCold) {
                ScanSettings.retainCountCold = ScanSettings.retainCountCold + 1
                true
            } else {
                false
            }
        }
        return false
    }

    /**
     * This check is read-only and never writes retainNewUserDayTag. It keeps returning true today
     * until other code stores today's date there.
     */
    @JvmStatic
    fun canShowRetainPopToday(): Boolean {
        val today = TimeUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
        return SalesDataStore.retainInfoFirst != null && !ServiceCenterApi.isMember() && ScanSettings.retainNewUserDayTag != today
    }

    /**
     * Uses pop_count_normal with the retainDayTag/retainCount pair, so this normal quota is
     * counted apart from the cold quota for the same config.
     */
    @JvmStatic
    fun shouldShowNormalPopupFromInfo(): Boolean {
        if (SalesDataStore.retainInfoFirst != null && !ServiceCenterApi.isMember()) {
            val mTodayStr = TimeUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
            return if (ScanSettings.retainDayTag != mTodayStr) {
                ScanSettings.retainDayTag = mTodayStr
                ScanSettings.retainCount = 1
                true
            } else if (SalesDataStore.retainInfoFirst!!.pop_count_normal > ScanSettings.retainCount) {
                ScanSettings.retainCount = ScanSettings.retainCount + 1
                true
            } else {
                false
            }
        }
        return false
    }

    /**
     * This is the normal-quota counterpart for retainInfoSecond, kept in the
     * retainCancelPayDayTag/retainCancelPayCount pair.
     */
    @JvmStatic
    fun shouldShowNormalPopupFromRetain(): Boolean {
        if (SalesDataStore.retainInfoSecond != null && !ServiceCenterApi.isMember()) {
            val mTodayStr = TimeUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
            return if (ScanSettings.retainCancelPayDayTag != mTodayStr) {
                ScanSettings.retainCancelPayDayTag = mTodayStr
                ScanSettings.retainCancelPayCount = 1
                true
            } else if (SalesDataStore.retainInfoSecond!!.pop_count_normal > ScanSettings.retainCancelPayCount) {
                ScanSettings.retainCancelPayCount = ScanSettings.retainCancelPayCount + 1
                true
            } else {
                false
            }
        }
        return false
    }

    @JvmStatic
    fun isPopupEnabled(): Boolean {
        return true
    }

    @JvmStatic
    fun showRetainPopup(
        activity: Activity,
        startActivityLauncher: ActivityLauncher,
        mOrderFrom: String,
        callback: () -> Unit
    ) {
        // Any mOrderFrom other than "splash_page", an empty string included, is reported as the
        // vip exit event.
        if ("splash_page" == mOrderFrom) {
            EventReporter.reportEvent(activity, "Appopenexit.open.show")
        } else {
            EventReporter.reportEvent(activity, "vipexit.open.show")
        }
        activity.launchActivityForResult(
            "/scanner/fragment/RetainPopActivity",
            startActivityLauncher,
            { resultCode: Int, _: Intent? ->
                if (resultCode == Activity.RESULT_OK) {
                    callback()
                }
            },
            bundleOf(
                "index" to 2,
                "orderFrom" to mOrderFrom
            )
        )
    }
}
