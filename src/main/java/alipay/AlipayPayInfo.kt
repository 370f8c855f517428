/*
 * Carries the order string and sign for AlipayPayment; toString shows the order string but not the
 * sign.
 */
package alipay

import pay.callback.PayInfo

data class AlipayPayInfo(
        var orderInfo: String? = null,
        var sign: String? = null
): PayInfo {
        override fun toString(): String {
                return "AliPayInfoImpl{" +
                        "orderInfo='" + orderInfo + '\'' +
                        '}'
        }
}
