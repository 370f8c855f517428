/*
 * Receives the one-key login SDK's init result, logs its code and message, then calls
 * OneKeyAuthUtils.stopAuth with the stored context.
 */
package com.elvivan.implement_module_servicecenter.app

import auth.OneKeyAuthUtils
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.chuanglan.shanyan_sdk.listener.InitListener

class ShanyanInitListener(private val context: Context) : InitListener {
    override fun getInitStatus(code: Int, result: String?) {
        LogUtils.i("OneKeyLoginManager code:${code}  result:${result}")
        OneKeyAuthUtils.stopAuth(context)
    }
}
