/*
 * Describes an equity code. type is compared against the companion constants to tell a member code
 * from a coupon code, and memberDetails or couponDetails hold the matching details. Nothing in the
 * class ties type to which detail object is set, so callers need to check both type and nulls.
 */
package com.elvivan.export_module_servicecenter.bean

import java.math.BigDecimal
import java.math.BigInteger

/**
 * @Description:     系统会员卡或券码类型：1: 会员券码；2: 优惠券码
 */
class EquityCodeInfo {

    /**
     * Defaults to EUIQTYCODE_ZERO (-1), which lies outside 0 to 2, so an unset type matches none
     * of the real categories.
     */
    var type :Int = EUIQTYCODE_ZERO

    var memberDetails :MemberDetailInfo?= null

    var couponDetails :CouponDetailInfo?= null
    companion object {
        /**
         * 全部
         */
        const val EUIQTYCODE_ALL = 0
         // 系统用户会员卡或券码
         const val EQUITYCODE_MEMBER = 1
         // 优惠券码
         const val EQUITYCODE_COUPON = 2
         // 预留
         const val EUIQTYCODE_ZERO = -1
    }


    class MemberDetailInfo{
        /**
         * 会员id
         */
        var memberId :String ?= null

        /**
         * 用户id
         */
        var userId :String ?= null

        /**
         * 会员期限单位
         */
        var unit :Int = 1
        /**
         * 周期
         */
        var duration : Int = 0 ;
        /**
         * 0-非永久 1-永久
         */
        var lifelongFlag:Int = 0;
        /**
         * 业务方会员名称
         */
        var memberName:String?=null
        /**
         * 当前有效等级，用于会员升降级
         */
        var memberWeight:Int = 0
        /**
         * 过期时间
         */
        var expireDate :String?= null
        /**
         * 会员等级
         */
        var memberCategory:String?= null
    }

    /**
     * couponAmount starts at zero with scale 0. This type field is separate from the outer
     * EquityCodeInfo.type.
     */
    class CouponDetailInfo{

        /**
         * 优惠券类型
         */
        var type :Int = 0
        /**
         * 金额
         */
        var couponAmount: BigDecimal = BigDecimal(BigInteger.ZERO)
        /**
         * 优惠券名称
         */
        var name:String ?= null
        /**
         * 结束时间
         */
        var validEndTime:String ?= null

    }
}
