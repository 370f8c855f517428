package app.callbacks

import app.user.UserInfoManager
import cGFTSdyosLyqcJWLstWF.WFu8dX7IwnIGtXh4LWSJ_2
import com.elvivan.lib_login.bean.UserInfoBean
import gquWXd7DRIDX7SFdJX4i.JXMduKLKcgqcX8IKXdFI_2
import integral.LoadingCallback
import sdshgHdSwiDu7HXRuggt.XiM8cou47MLIXWywhyyK

/**
 * 用户信息消费者 - 处理用户信息更新结果
 */
class UserInfoConsumer<T>(private val callback: LoadingCallback<String>) : JXMduKLKcgqcX8IKXdFI_2<XiM8cou47MLIXWywhyyK> {
    override fun accept(t: XiM8cou47MLIXWywhyyK) {
        onResult(t)
    }

    private fun onResult(response: XiM8cou47MLIXWywhyyK) {
        // The string form is parsed and saved before the callback runs, so onSuccess follows the
        // save.
        val userInfoBean = WFu8dX7IwnIGtXh4LWSJ_2.dcGnKsLLXgJRGF7sWIJc(response.toString(), UserInfoBean::class.java)
        UserInfoManager.saveUserInfo(userInfoBean)
        // The callback gets the raw string, not the parsed bean.
        callback.onSuccess(response.toString())
    }
}
