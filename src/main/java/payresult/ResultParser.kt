/*
 * Maps an Alipay resultStatus string to an integer code and a message. A null or non-numeric
 * status gives code −1, and any unlisted status gets the same message as 4000.
 */
package payresult

/**
 * 支付宝返回的 resultStatus 转为错误码与提示文字
 */
object ResultParser {

    @JvmStatic
    fun parseCode(resultStatus: String?): Int = resultStatus?.toIntOrNull() ?: -1

    @JvmStatic
    fun parseMessage(resultStatus: String?): String = when (resultStatus) {
        "9000" -> "支付成功"
        "8000" -> "支付结果确认中"
        "4000" -> "支付失败"
        "5000" -> "重复请求"
        "6001" -> "支付已取消"
        "6002" -> "网络连接出错"
        "6004" -> "支付结果未知，请查询订单"
        else -> "支付失败"
    }
}
