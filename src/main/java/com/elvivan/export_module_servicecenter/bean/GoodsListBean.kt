/*
 * Holds one purchasable goods or membership entry that also serves as a multi-type list item.
 * Derived getters pick the price to charge, the coupon amount, the coupon id list, a platform
 * consume-type code and a time-unit label, all without altering state. parseExtendFeild must run
 * after extendField is set: it reads that JSON array into goodsIcon, isAgreementDescHighLight and
 * memberEquityPopImage, then preloads the two images through Glide. The class and its nested
 * MemberInfo are Serializable.
 */
package com.elvivan.export_module_servicecenter.bean

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigInteger
import org.json.JSONArray
import org.json.JSONObject

class GoodsListBean : MultiItemEntity, Serializable {

    companion object {
        const val GOODS_SHOW_TYPE_NORMAL = 1
        const val GOODS_SHOW_TYPE_TWO = 2

        const val EXCHANGE_MODE_PAY = 1
        const val EXCHANGE_MODE_SUBSCRIBE = 2
        const val EXCHANGE_MODE_RING = 3

        const val HUAWEI_GOODS_TYPE_SUBSCRIBE = "subscribe"
        const val HUAWEI_GOODS_TYPE_NOCONSUME = "noConsume"

        const val EXTEND_FEILD_goodsIcon = "goodsIcon"
        const val EXTEND_FEILD_isAgreementDescHighLight = "isAgreementDescHighLight"//有值代表 协议需要展示 否则不需要 0不展示，1展示 3展示，不可取消 4展示，默认checked
        const val EXTEND_FEILD_memberEquityPopImage = "memberEquityPopImage"
    }

    /**
     * The list item type comes straight from dataType, which defaults to GOODS_SHOW_TYPE_TWO, so
     * changing dataType changes the layout an adapter picks.
     */
    override val itemType: Int
        get() = dataType

    var id = "0"
    var deduct = 0 //是否扣费模式,2是,1否
    var firstDuration = 0 // 首单时长
    var firstPrice: BigDecimal? = null
    var memberProductId = "0"
    var channel: String? = ""
    var name: String? = ""
    var innerName: String? = ""
    var images: String? = ""
    var price: BigDecimal? = BigDecimal(0)//原价
    var discountPrice: BigDecimal? = BigDecimal(0)//优惠价
    var description: String? = ""
    var tags: String? = ""//角标
    var tagsSub: String? = ""//角标内容
    var payType: String? = ""//计费周期单位
    var payPeriod: String? = ""//计费周期
    var duration = 0
    var lifelongFlag = 0//1表示终身有效，0表示正常有效期
    var memberInfos: List<MemberInfo>? = null
    var couponId = "0"//平台优惠券ID
    /**
     * "0" marks "no coupon" and yields null instead of a list; any other id, e.g. "57", yields
     * listOf("57").
     */
    val couponIds: List<String>?
        get() = if (couponId == "0") null else listOf(couponId)
    var couponAmount: BigDecimal? = null//优惠金额
    var couponTagsSub: String? = null
    var exchange = EXCHANGE_MODE_PAY//购买模式 1-购买,2-自动续订,3-铃声购买
    var showPrice: String? = ""//展示的计费周期
    var countFlag = 0//会员看视频是否计次  0不计次，1计次
    var equity_code_id = 0L//会员分类id
    var startPayType: String? = null
    var doctrine: String? = ""
    var defaultFlag = 0//华为默认套餐
    var countNo = 0L //计次
    var goodsType: String? = null
    var consumeType: String? = null//华为专用 计费类型 subscribe-自动续费 noConsume-非消耗型商品
    var timeUnit = 1//时长单位
    var dataType = GOODS_SHOW_TYPE_TWO
    var memberName: String? = null //指定会员身份的名称
    var memberId = "0" //指定会员身份的id
    var osProduct: String? = null
    var payChannel: String? = null
    var select_flag = 0
    var sort = 0
    var status = 0
    var is_check = 0

    var extendField: String? = null //以下为扩展字段
    var goodsIcon: String? = null
    var isAgreementDescHighLight = 0 //有值代表 协议需要展示 否则不需要 0不展示，1展示 3展示，不可取消 4展示，默认checked
    var memberEquityPopImage: String? = null

    /**
     * A null goodsType becomes an empty string, so callers can compare it without null checks.
     */
    val gType: String
        get() = (goodsType?:"")

    /**
     * Only auto-renew goods (exchange 2) with deduct 2 charge firstPrice; everything else charges
     * price. A null chosen price falls back to zero. For example, exchange 2, deduct 1 and price
     * 30 returns 30.
     */
    fun getRealPrice(): BigDecimal {
        return if (isSubscribe && deduct == 2) firstPrice?:BigDecimal(BigInteger.ZERO) else price?:BigDecimal(BigInteger.ZERO)
    }

    fun getDiscountAmount(): BigDecimal {
        return couponAmount?:BigDecimal(BigInteger.ZERO)
    }

    val isSubscribe: Boolean
        get() = exchange == EXCHANGE_MODE_SUBSCRIBE

    /**
     * Returns 1 for noConsume and 2 for subscribe; a null or any other consumeType gives -1.
     */
    val huaweiGoodsType: Int
        get() {
            return when (consumeType) {
                HUAWEI_GOODS_TYPE_NOCONSUME -> 1
                HUAWEI_GOODS_TYPE_SUBSCRIBE -> 2
                else -> -1
            }
        }

    /**
     * timeUnit 1, and any code outside 2..8, falls through to the day label.
     */
    val showTimeUnit: String
        get() {
            return when(timeUnit) {
                2-> "小时"
                3-> "秒"
                4-> "分"
                5-> "周"
                6-> "月"
                7-> "季"
                8-> "年"
                else -> "天"
            }
        }

    fun parseExtendFeild(context: Context) {
        // A null or empty extendField leaves the three extension fields as they are.
        if(extendField.isNullOrEmpty()) return
        try {
            val startTime = System.currentTimeMillis()
            val array = JSONArray(extendField)
            var item: JSONObject
            var code: String
            var value: String
            // Each element should be an object with code and value strings. Unknown codes are
            // ignored, and a repeated code overwrites the earlier value. A non-object element
            // throws, and the catch then stops parsing while keeping the values already read.
            for (i in 0 until array.length()) {
                item = array.optJSONObject(i)
                code = item.optString("code")
                value = item.optString("value")

                when(code) {
                    EXTEND_FEILD_goodsIcon -> goodsIcon = value
                    // A non-numeric value becomes 0; for example, "4" gives 4 and "x" gives 0.
                    EXTEND_FEILD_isAgreementDescHighLight -> isAgreementDescHighLight = value.toIntOrNull()?:0
                    EXTEND_FEILD_memberEquityPopImage -> memberEquityPopImage = value
                }
            }
            // An image is preloaded only when a non-empty URL was found, using the caller's
            // context for Glide.with.
            if (!goodsIcon.isNullOrEmpty()) Glide.with(context).load(goodsIcon).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).preload()
            if (!memberEquityPopImage.isNullOrEmpty()) Glide.with(context).load(memberEquityPopImage).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).preload()
            LogUtils.e("算法2time：" + (System.currentTimeMillis() - startTime) + " ")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Element type of memberInfos; memberId defaults to "0" like the outer ids.
     */
    class MemberInfo: Serializable {
        var memberWeight = 0
        var memberName: String? = null
        var memberId = "0"
    }
}
