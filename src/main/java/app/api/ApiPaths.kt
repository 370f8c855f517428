/*
 * Keeps the relative route strings of the open API as compile-time constants, so callers use a
 * named path instead of repeating the literal. Most routes share the /open/common prefix. The
 * overdue payment routes sit under /open/overdue/open/order instead. Each const val is inlined at
 * every use site, so changing a value needs the callers to be recompiled.
 */
package app.api

/**
 * 功能：路由地址
 */
object ApiPaths {
    const val orderGetStatus                    = "/open/common/order/get/status"
    const val unifiedVerify                     = "/open/common/unified/verify"
    /**
     * 查询商品列表
     */
    const val memberGoodsList                   = "/open/common/member/goodsList"
    /**
     * 微信支付
     */
    const val wechatPayOrder                    = "/open/common/order/wechatPayOrder"
    /**
     * 支付宝支付
     */
    const val aliPayOrder                       = "/open/common/order/aliPayOrder"

    /**
     * These are the overdue versions of the Alipay and WeChat order routes; only the prefix
     * differs from the common ones.
     */
    const val aliPayOverdueOrder                = "/open/overdue/open/order/aliPayOrder"
    const val overdueWechatPayOrder             = "/open/overdue/open/order/wechatPayOrder"
    /**
     * 华为支付
     */
    const val huaweiPayOrder                    = "/open/common/order/huaweiPayOrder"
    const val integralGoodsList                 = "/open/common/integral/goods/list"
    const val introductionTextList              = "/open/common/introduction/text/list"
    const val introductionPictureList           = "/open/common/introduction/picture/list"
    /**
     * 0元订单接口
     */
    const val zeroOrder                         = "/open/common/order/zeroOrder"
    const val getCompliance                     = "/open/common/member/getCompliance"
    const val formatCompliance                  = "/open/common/member/formatCompliance"
    /**
     * 获取商品详情
     */
    const val memberGoodsDetail                 = "/open/common/member/goodsDetail"
    const val alarmEventRecord                  = "/open/common/alarm/event/record"
    /**
     * 铃声支付
     */
    const val ringPayOrder                      = "/open/common/order/ringPayOrder"
}
