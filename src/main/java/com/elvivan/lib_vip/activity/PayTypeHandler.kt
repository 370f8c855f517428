/*
 * Starts a payment for the activity's shortcut goods once the caller reports success, choosing the
 * pay call by a payment-type string.
 */
package com.elvivan.lib_vip.activity

import toast.ToastUtils2

class PayTypeHandler(private val activity: BaseVIPCenterMVPActivity<*, *, *>) : Function2<Boolean, String, Unit> {

        /**
         * Lets the handler be passed wherever a (Boolean, String) -> Unit callback is expected.
         */
        override fun invoke(isSuccess: Boolean, payType: String) {
            startPayByType(isSuccess, payType)
        }

        public fun startPayByType(isSuccess: Boolean, payType: String) {
            // Nothing happens when isSuccess is false or the activity has no shortcut goods.
            if (isSuccess) {
                val shortCutBean = activity.getShortCutGoods()
                shortCutBean?.let { bean ->
                    when (payType) {
                        "ali" -> {
                            val aliPayManager = activity.getPayManager()
                            // Unlike the wechat branch, this one passes the goods' own isSubscribe
                            // flag.
                            aliPayManager.payGoodsDirect(
                                bean.getRealPrice(),
                                bean.id,
                                bean.getDiscountAmount(),
                                "member",
                                bean.gType,
                                bean.isSubscribe,
                                bean.couponIds,
                                activity.mOrderFrom
                            )
                        }
                        "wechat" -> activity.getPayManager().payGoodsDiscounted(
                            bean.getRealPrice(),
                            bean.id,
                            bean.getDiscountAmount(),
                            "member",
                            bean.gType,
                            false,
                            bean.couponIds,
                            activity.mOrderFrom
                        )
                        "huawei" -> activity.getPayManager().startHuaweiPay(
                            bean.osProduct ?: "",
                            bean.huaweiGoodsType,
                            bean.getRealPrice(),
                            bean.id,
                            bean.getDiscountAmount(),
                            "member",
                            bean.gType,
                            bean.couponIds,
                            activity.mOrderFrom
                        )
                        else -> {
                            // Any other type string only shows a toast, and no pay call is made.
                            ToastUtils2.show("不支持的支付方式")
                        }
                    }
                }
            }
        }
    }
