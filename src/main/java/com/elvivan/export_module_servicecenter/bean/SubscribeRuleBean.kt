package com.elvivan.export_module_servicecenter.bean

/**
 * @param name 倍率名称
 * @param mode 倍率等级 0 默认会员模式 1 统一 2 自定义
 * @param renewSelect 0 不支持订阅 1 支持
 * @param type 倍率类型  0 积分倍率 1价格倍率
 * @param renewPop 1 前端不可用
 * @param afterText 合约
 * @param goodsId 会员类型(vip1 vip2)
 * @param gType 会员类型参数值 对应json中属性
 * @param subCount 默认只能订阅一次
 * @param payType 签约类型
 * @param subPop 1 隐藏对应pay_type免费试用标识
 */
data class SubscribeRuleBean(
    var id: String,
    val name: String,
    val mode: Int,
    var type: String,
    var afterText: String? = null,
    val renewSelect: Int,
    val renewPop: Int,
    val subPop: Int,
    val subCount: Int,
    var goodsId: String,
    var gType: String? = null,
    var payType: String? = null,
    var agreementInfoDTO: AgreementInfoBean? = null,
    var agreementColor: String? = null,
)
