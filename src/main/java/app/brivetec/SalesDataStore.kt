/*
 * Holds process-wide mutable slots for up to three goods items, three subscribe rules, two retain
 * infos and one coupon configuration, plus an integer counter starting at zero. Every slot is a
 * plain nullable var with no locking and stays null until some caller assigns it, so readers must
 * handle null.
 */
package app.brivetec

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.module.bean.CouponGuideBean
import com.elvivan.module.bean.RetainInfo

/**
 * 商品、订阅规则、优惠券与挽留信息的内存缓存单例
 *
 */
object SalesDataStore {

    var goodsFirst: GoodsListBean? = null //获取到的第一条商品数据
    var subscribeRuleFirst: SubscribeRuleBean? = null//获取到的第一条预约规则

    var couponGuide: CouponGuideBean? = null    // 优惠券配置信息
    var subscribeRuleSecond: SubscribeRuleBean? = null //获取到的第2条预约规则

    var goodsSecond: GoodsListBean? = null //获取到的第2条商品数据
    var subscribeRuleThird: SubscribeRuleBean? = null   //获取到的第3条预约规则
    var goodsThird: GoodsListBean? = null //获取到的第3条商品数据

    var retainInfoFirst: RetainInfo? = null //获取到的第一条挽留信息
    var retainInfoSecond: RetainInfo? = null //获取到的第二条挽留信息

    var counter = 0
}
