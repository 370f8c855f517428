/*
 * Declares the ring feature's presenter–view contract. RingListener is a BasePresenter bound to a
 * RingCallback and receives user events such as toggles, codes, time changes, pairing results,
 * video picks, and show and dismiss.
 */
package app.ring

import download.DownloadCallback
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.bean.RingInfoBean
import com.elvivan.module.ringring.bean.RingOrderStatus
import com.elvivan.module.ringring.bean.RingPopWindowBean
import mvpbase.BasePresenter
import vip.pay.presenter.PayView

class RingContracts {
    interface RingListener : BasePresenter<RingCallback> {
        fun onToggle(name: String, value: Boolean)

        fun onCodeResult(code: Int, codeName: String?)

        fun onTimeChanged(time: Long)

        fun onPairResult(success: String?, failed: String?)

        fun onVideoSelected(id: Long, cover: String)

        fun onShow()
        fun onDismiss()
    }

    /**
     * The view side also inherits PayView and DownloadCallback. It gets countdowns, loading state,
     * typed errors, goods pages flagged as first or not, order status, pop-window data and ring
     * info.
     */
    interface RingCallback : PayView, DownloadCallback {
        fun onCountdown(seconds: Int)
        fun onLoadingChanged(loading: Boolean)
        fun onError(type: Int, error: Throwable)
        fun onGoodsLoaded(data: GoodsListBean?, first: Boolean)
        fun onOrderStatus(status: RingOrderStatus?)
        fun onPopWindow(bean: RingPopWindowBean?)
        fun onRingInfo(info: RingInfoBean?)
    }
}
