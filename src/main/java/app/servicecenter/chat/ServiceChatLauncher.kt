/*
 * Registers the signed-in user with the Unicorn customer-service SDK and then opens the service
 * chat screen. Both launchers fill a YSFUserInfo from UserInfoManager and getChatUserInfoJson,
 * call Unicorn.setUserInfo, and navigate to the chat route only from its success callback. On
 * failure or exception they log, call Unicorn.logout and show a busy toast. initChat also calls
 * initSdk first and shows a loading view for BaseBindingActivity contexts.
 */
package app.servicecenter.chat

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import app.channel.RxHttpHeader
import app.core.ext.navigateActivity
import app.core.ext.navigateContext
import app.servicecenter.ServiceCenterUtil
import app.user.UserInfoManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import me.charity.core.base.activity.BaseBindingActivity
import org.json.JSONObject
import toast.ToastUtils2

/**
 * 登录成功之后启动聊天界面
 */
fun Activity.startChat(
    phone: String?,
    finishSelf: Boolean,
    refundReason: String? = "",
    serviceGroup: String? = ""
) {
    val ysfUserInfo = YSFUserInfo()
    ysfUserInfo.userId = UserInfoManager.userId.toString()
    ysfUserInfo.data = getChatUserInfoJson(phone, refundReason)
    // The chat screen opens only after the SDK accepts the user info. The route and the
    // serviceGroup bundle are the same as in initChat.
    Unicorn.setUserInfo(ysfUserInfo, object : RequestCallback<Void?> {
        override fun onSuccess(param: Void?) {
            this@startChat.navigateActivity("/servicecenter/mine/ServiceIMActivity",
                bundleOf("serviceGroup" to serviceGroup))
            // With finishSelf set, the calling Activity is closed on success, failure and
            // exception alike.
            if (finishSelf) {
                ActivityUtils.finishActivity(this@startChat)
            }
        }

        override fun onFailed(code: Int) {
            LogUtils.e(code)
            Unicorn.logout()
            ToastUtils2.showToast("系统繁忙，请稍后再试")
            if (finishSelf) {
                ActivityUtils.finishActivity(this@startChat)
            }
        }

        override fun onException(exception: Throwable?) {
            LogUtils.e(exception.toString())
            Unicorn.logout()
            ToastUtils2.showToast("系统繁忙，请稍后再试")
            if (finishSelf) {
                ActivityUtils.finishActivity(this@startChat)
            }
        }
    })
}

fun Context.initChat(phone: String?, refundReason: String? = "",serviceGroup: String? = "") {
    // Every callback below checks for the same type before hiding the loading view, so showing and
    // hiding always happen in pairs.
    if (this is BaseBindingActivity<*>)
        showLoadingView("")
    // Unlike startChat, this path calls initSdk before setUserInfo.
    Unicorn.initSdk()
    val ysfUserInfo = YSFUserInfo()
    ysfUserInfo.userId = UserInfoManager.userId.toString()
    ysfUserInfo.data = getChatUserInfoJson(phone, refundReason)
    Unicorn.setUserInfo(ysfUserInfo, object : RequestCallback<Void?> {
        override fun onSuccess(param: Void?) {
            if (this@initChat is BaseBindingActivity<*>)
                hideLoadingView()
            this@initChat.navigateContext("/servicecenter/mine/ServiceIMActivity",
                bundleOf("serviceGroup" to serviceGroup))
        }

        override fun onFailed(code: Int) {
            if (this@initChat is BaseBindingActivity<*>)
                hideLoadingView()
            LogUtils.e(code)
            Unicorn.logout()
            ToastUtils2.showToast("系统繁忙，请稍后再试")

        }

        override fun onException(exception: Throwable?) {
            if (this@initChat is BaseBindingActivity<*>)
                hideLoadingView()
            LogUtils.e(exception.toString())
            Unicorn.logout()
            ToastUtils2.showToast("系统繁忙，请稍后再试")
        }
    })
}

/**
 * 转义 JSON 字符串值中的特殊字符（不含外层引号）
 */
private fun escapeJsonValue(value: Any?): String {
    // JSONObject.quote wraps the text in double quotes and escapes special characters. A null
    // value first becomes the text null through toString.
    val quoted = JSONObject.quote(value.toString())
    // Dropping the first and last characters strips only the outer quotes. For example, a"b is
    // quoted to "a\"b" and returned as a\"b, ready to sit inside the quotes that
    // getChatUserInfoJson writes.
    return quoted.substring(1, quoted.length - 1)
}

/**
 * 获取聊天对象 json
 */
fun Context.getChatUserInfoJson(phone: String?, refundReason: String? = ""): String {
    // Builds the JSON array by joining strings. Entries marked isCustomField carry a label equal
    // to their key. Only the nickname, the refund reason and the phone go through escapeJsonValue.
    // Every other value is inserted as plain string text.
    return "[{\"key\":\"real_name\", \"value\":\"" + escapeJsonValue(UserInfoManager.userNickName) +
            "\"},{\"key\":\"mobile_phone\", \"hidden\":false, \"value\":\"" + UserInfoManager.mobile +
            "\"},{\"key\":\"avatar\", \"value\": \"" + UserInfoManager.avatar +
            "\"},{\"key\":\"APP名称\", \"label\":\"APP名称\", \"value\":\"" + ServiceCenterUtil.serviceCenter?.getConfig()?.appName +
            "\", \"isCustomField\":true},{\"key\":\"用户id\", \"label\":\"用户id\", \"value\":\"" + UserInfoManager.userId +
            "\", \"isCustomField\":true},{\"key\":\"注册时间\", \"label\":\"注册时间\", \"value\":\"" + UserInfoManager.userRegisterTimeFormat +
            "\", \"isCustomField\":true},{\"key\":\"会员开始时间\", \"label\":\"会员开始时间\", \"value\":\"" + UserInfoManager.userMemberStartTime +
            "\", \"isCustomField\":true},{\"key\":\"版本号\", \"label\":\"版本号\", \"value\":\"" + AppUtils.getAppVersionName() +
            "\", \"isCustomField\":true},{\"key\":\"归因渠道\", \"label\":\"归因渠道\", \"value\":\"" + RxHttpHeader.userRegisterChannel +
            "\", \"isCustomField\":true}," +
            "{\"key\":\"退款原因\", \"label\":\"退款原因\", \"value\":\"" + escapeJsonValue(refundReason) +
            "\", \"isCustomField\":true}," +
            "{\"key\":\"联系电话\", \"label\":\"联系电话\", \"value\":\"" + escapeJsonValue(phone) +
            "\", \"isCustomField\":true}" +
            "]"
}
