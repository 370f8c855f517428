/*
 * Holds the mutable outcome of a one-key phone login call: masked number, inner result code and
 * text, carrier code, and terms name and URL. It is Serializable so the whole object can be passed
 * or stored as is.
 */
package com.elvivan.lib_login.bean

import java.io.Serializable

/**


"integerTime": 1621935983,
"innerCode": 6000,
"innerDesc":"sdk调用成功"
"message": "",
"metaInfo": "",
"protocolName": "中国移动认证服务条款",
"protocolUrl": "https://wap.cmpassport.com/resources/html/contract.html",
"telecom": "CMCC"
 */
class OneKeyPhoneInfoBean : Serializable {
    var number: String? = null
    /**
     * 我们平台的错误码
     */
    var innerCode: Int = 0
    var innerDesc: String? = null

    var telecom: String? = null
    /**
     * 中国移动认证服务条款
     */
    var protocolName: String? = null
    var protocolUrl: String? = null
    var message: String? = null

    val telecomName: String
        get() {
            // Maps carrier codes such as "CUCC" to a Chinese display name; a null or unlisted code
            // yields "未知".
            return when (telecom) {
                "CMCC" -> "中国移动"
                "CTCC" -> "中国电信"
                "CUCC" -> "中国联通"
                else -> "未知"
            }
        }
}
