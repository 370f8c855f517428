/*
 * Shows a coupon or upgrade popup chosen by the routed index, reports tracking events at each step
 * and starts payment through the presenter. Index 1 opens the bottom coupon popup and switches to
 * the pro popup when its agreement is unchecked. Index 2 opens the center coupon popup. Index 3
 * either pays at once or first shows the pro popup, depending on ScanSettings.isCouponBox. Dismiss
 * listeners and the presenter's paySuccess and payFail callbacks end the activity with the exit
 * animation turned off.
 */
package com.elvivan.implement_module_scanner.ui.function.document.coupon

import app.animation.ImageProcessor
import android.os.Bundle
import app.animation.MyXPopupUtils
import app.animation.ScanSettings
import app.brivetec.SalesDataStore
import app.brivetec.LogHelper.logMessage
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.databinding.ActivityCouponBinding
import dagger.hilt.android.AndroidEntryPoint
import events.EventReporter

@AndroidEntryPoint
@Route(path = "/scanner/fragment/CouponPopActivity")
class CouponPopActivity : Hilt_CouponPopActivity<ActivityCouponBinding, CouponContract.PayView, CouponPayPresenter>(),
    CouponContract.PayView {

    @Autowired(name = "index")
    @JvmField
    var index = 1

    /**
     * Converted into the event source only in the index 1 flow; index 2 passes it to the center
     * popup. It stays -1 when the extra is absent.
     */
    @Autowired(name = "orderFrom")
    @JvmField
    var orderFrom = -1

    /**
     * Set only when the agreement is unchecked, so the next bottom-popup dismissal opens the pro
     * popup instead of finishing; it is cleared as soon as it is read.
     */
    var popupDismissed = false

    /**
     * The goods info is read on first access and may be null. Each flow in onCreate assigns its
     * listener.
     */
    private val proPopup by lazy {
        BottomProXPopup(
            this,
            SalesDataStore.couponGuide?.guide_info?.goods_info,
        )
    }

    private val bottomCouponPopup: BottomCouponXPopup by lazy {
        BottomCouponXPopup(this).apply {
            mListener = object : BottomCouponXPopup.OnCouponActionListener {
                override fun onAgreementChanged(checked: Boolean) {
                    // A checked agreement sends three events and starts payment; an unchecked one
                    // sets the flag before dismissing, so onDismiss opens the pro popup.
                    if (checked) {
                        EventReporter.reportEvent(this@CouponPopActivity,"Newuserpop.click", mapOf("source" to ScanSettings.couponOrderFrom))
                        EventReporter.reportEvent(this@CouponPopActivity,"Newuserpop.Liftup", mapOf("source" to ScanSettings.couponOrderFrom))
                        EventReporter.reportEvent(this@CouponPopActivity,"Newuserpop.order", mapOf("source" to ScanSettings.couponOrderFrom))
                        launchOrderFlow(0)
                    } else {
                        popupDismissed = true
                        dismiss()
                    }
                }

                override fun onDismiss() {
                    LogUtils.d("这边的怎么回事", "0000", popupDismissed)
                    if (popupDismissed) {
                        popupDismissed = false
                        MyXPopupUtils.showPopupNoAnim(this@CouponPopActivity, proPopup)
                    } else {
                        // Any other dismissal, back press included, finishes the activity 500 ms
                        // later.
                        mBinding.root.postDelayed({
                            finish()
                            overridePendingTransition(0, 0)
                        }, 500)
                    }
                }
            }
        }
    }

    private val centerCouponPopup: CenterCouponXPopup by lazy {
        CenterCouponXPopup(this, orderFrom).apply {
            mListener = object : CenterCouponXPopup.CenterCouponListener {
                override fun onDismiss() {
                    mBinding.root.postDelayed({
                        finish()
                        overridePendingTransition(0, 0)
                    }, 500)
                }
            }
        }
    }

    /**
     * The result arrives through paySuccess or payFail.
     */
    fun launchOrderFlow(source: Int) {
        mPresenter.pay(this)
    }

    /**
     * Back press never finishes directly; it dismisses the bottom coupon popup, whose onDismiss
     * finishes the activity while the flag is unset.
     */
    override fun onBackPressed() {
        bottomCouponPopup.dismiss()
    }

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).statusBarDarkFont(
            true,
        ).init()

        when (index) {
            1 -> {
                // couponOrderFrom is a shared global set only here, so index 3 events reuse
                // whatever source an earlier index 1 launch stored.
                ScanSettings.couponOrderFrom = ImageProcessor.toTypeName(orderFrom)
                EventReporter.reportEvent(this, "Newuserpop.show", mapOf("source" to ScanSettings.couponOrderFrom))

                MyXPopupUtils.showPopupNoAnim(this, bottomCouponPopup)

                // Closing the pro popup re-shows the bottom coupon popup; its button hands payment
                // to the bottom popup's selectAndPay.
                proPopup.mListener = object : BottomProXPopup.BottomProListener {
                    override fun click() {
                        proPopup.dismiss()
                        bottomCouponPopup.selectAndPay()
                    }

                    override fun onDismiss() {
                        MyXPopupUtils.showPopupNoAnim(this@CouponPopActivity, bottomCouponPopup)
                    }
                }
            }

            2 -> {
                MyXPopupUtils.showPopupNoAnim(this, centerCouponPopup)
            }

            3 -> {
                EventReporter.reportEvent(this, "NewuserENT.click", mapOf("source" to ScanSettings.couponOrderFrom))
                // With isCouponBox set, payment starts without a popup; otherwise dismissing the
                // pro popup finishes the activity at once.
                if (ScanSettings.isCouponBox) {
                    EventReporter.reportEvent(this,"NewuserENT.Liftup", mapOf("source" to ScanSettings.couponOrderFrom))
                    EventReporter.reportEvent(this,"NewuserENT.order", mapOf("source" to ScanSettings.couponOrderFrom))
                    launchOrderFlow(1)
                } else {
                    MyXPopupUtils.showPopupNoAnim(this, proPopup)
                    proPopup.mListener = object : BottomProXPopup.BottomProListener {
                        override fun click() {
                            EventReporter.reportEvent(this@CouponPopActivity,"NewuserENT.Liftup", mapOf("source" to ScanSettings.couponOrderFrom))
                            EventReporter.reportEvent(this@CouponPopActivity,"NewuserENT.order", mapOf("source" to ScanSettings.couponOrderFrom))
                            launchOrderFlow(1)
                        }

                        override fun onDismiss() {
                            finish()
                            overridePendingTransition(0, 0)
                        }
                    }
                }
            }
        }
    }

    override fun paySuccess() {
        // Index 3 reports the ENT pay event, and indexes 1 and 2 both report the popup pay event.
        if (index == 3) {
            EventReporter.reportEvent(this@CouponPopActivity, "NewuserENT.pay", mapOf("source" to ScanSettings.couponOrderFrom))
        }else{
            EventReporter.reportEvent(this@CouponPopActivity, "Newuserpop.pay", mapOf("source" to ScanSettings.couponOrderFrom))
        }
        hideLoading()
        logMessage("开通成功")
        finish()
        overridePendingTransition(0, 0)
    }

    override fun payFail() {
        hideLoading()
        // Only index 3 finishes on failure, and only while the pro popup is hidden, as in the
        // direct isCouponBox path; any visible popup stays open.
        if (index == 3 && !proPopup.isShow) {
            finish()
            overridePendingTransition(0, 0)
        }
    }
}
