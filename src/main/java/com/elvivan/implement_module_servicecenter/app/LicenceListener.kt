/*
 * Logs the result code and reason when the video SDK reports that its licence has loaded.
 */
package com.elvivan.implement_module_servicecenter.app

import com.blankj.utilcode.util.LogUtils
import com.tencent.rtmp.TXLiveBaseListener

class LicenceListener : TXLiveBaseListener() {
    override fun onLicenceLoaded(result: Int, reason: String) {
        LogUtils.e("sdkInit", "onLicenceLoaded: result:$result, reason:$reason")
    }
}
