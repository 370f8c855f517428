/*
 * RxJava consumer for fetched user info: it clears the refresh flag, saves the UserInfoBean
 * through UserInfoManager, then runs the optional callback.
 */
package vip.pay.presenter

import app.user.UserInfoManager
import com.elvivan.lib_login.bean.UserInfoBean
import io.reactivex.rxjava3.functions.Consumer
import vip.cache.VipLocalMmkvUtil

/**
 * 用户信息保存回调
 */

internal class PayUserInfoConsumer(
    private val cameraView: (() -> Unit)?
) : Consumer<UserInfoBean> {

    override fun accept(userInfo: UserInfoBean) {

        handleUserInfo(userInfo)
    }

    private fun handleUserInfo(userInfo: UserInfoBean) {
        // Cleared before saving, so the flag is already false even if saveUserInfo throws.
        VipLocalMmkvUtil.isNeedRefreshUserInfo = false

        // 保存结果

        UserInfoManager.saveUserInfo(userInfo)

        cameraView?.invoke()
    }
}
