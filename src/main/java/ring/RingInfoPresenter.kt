/*
 * Presenter that fetches ring tone goods for a phone number and hands the resulting list to its
 * view.
 */
package ring

import com.rxjava.rxlife.life
import com.elvivan.lib_common_new.bean.RingInfoBean
import app.ring.RingInfoCallbacks
import javax.inject.Inject
import app.login.BaseLoginPresenter
import rxhttp.wrapper.param.RxHttp

class RingInfoPresenter @Inject constructor() :
    BaseLoginPresenter<RingInfoCallbacks.RingInfoListener>(),
    RingInfoCallbacks.RingInfoCallback {

    override fun onRingInfo(phoneNumber: String) {
        getView().showLoading("", false)
        val request =
            RxHttp
                .get("/open/common/member/goodsListTone/3.0")
                .add("mobile", phoneNumber)
                .toObservableResponseList(RingInfoBean::class.java)

        // Tied to the view's lifecycle owner through rxlife; any error is reported as
        // onRingInfoLoaded(null), so the view must handle null.
        request.life(getView().bindLifecycleOwner())
            .subscribe({ it ->
                getView().onRingInfoLoaded(it)
            }) { it ->
                getView().onRingInfoLoaded(null)
            }
    }
}
