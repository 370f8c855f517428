/*
 * Pairs a ring-info request contract with its listener: a caller asks for one phone number's ring
 * info, and the results arrive through onRingInfoLoaded, possibly as null.
 */
package app.ring

import app.login.LoginActions
import app.login.LoginView
import com.elvivan.lib_common_new.bean.RingInfoBean

/**
 * 事件回调
 */
class RingInfoCallbacks {
    interface RingInfoCallback: LoginActions<RingInfoListener> {
        /**
         * 查询该手机号的彩铃信息
         */
        fun onRingInfo(phoneNumber: String)
    }

    interface RingInfoListener: LoginView {
        /**
         * 成功
         */
        fun onRingInfoLoaded(dataList: List<RingInfoBean>?)
    }
}
