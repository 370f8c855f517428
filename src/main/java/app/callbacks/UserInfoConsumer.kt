/*
 * RxJava consumer for user-info JSON that parses it into a UserInfoBean, saves that through
 * UserInfoManager, then passes the raw JSON text to onSuccess.
 */
package app.callbacks

import app.user.UserInfoManager
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.lib_login.bean.UserInfoBean
import io.reactivex.rxjava3.functions.Consumer
import integral.LoadingCallback
import com.google.gson.JsonObject

/**
 * 用户信息消费者 - 处理用户信息更新结果
 */
class UserInfoConsumer<T>(private val callback: LoadingCallback<String>) : Consumer<JsonObject> {
    override fun accept(t: JsonObject) {
        onResult(t)
    }

    private fun onResult(response: JsonObject) {
        // The JsonObject goes through its string form so that Gson can parse it.
        val userInfoBean = GsonUtils.fromJson(response.toString(), UserInfoBean::class.java)
        UserInfoManager.saveUserInfo(userInfoBean)
        callback.onSuccess(response.toString())
    }
}
