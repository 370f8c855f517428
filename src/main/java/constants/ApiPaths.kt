/*
 * Relative request paths for the open/common order, auth, exchange and member endpoints, gathered
 * as compile-time constants so callers share one spelling.
 */
package constants

object ApiPaths {
    const val RING_SIGN_STATUS_PATH = "/open/common/order/ring/sign/status"
    const val OPERATOR_RECORD_PATH = "/open/common/order/user/operator/record"
    const val EXCHANGE_FUNCTION_PATH = "/open/common/exchange/function"
    const val FUNCTION_LOG_PATH = "/open/common/auth/function/log"
    const val ORDER_COMPLETE_PATH = "/open/common/order/read/package/complete"
    /**
     * The version segment is part of the path itself, so a different version means a different
     * constant.
     */
    const val GOODS_LIST_PATH = "/open/common/member/goodsListTone/2.0"
    const val RING_REPORT_PATH = "/open/common/auth/get/ringReport"
}
