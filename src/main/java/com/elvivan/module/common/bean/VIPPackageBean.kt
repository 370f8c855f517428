/*
 * Describes one membership package as a Serializable bean: display, price and agreement texts,
 * flags stored as Int, and a nested VIPExtendedBean. Most fields are mutable with empty or default
 * values, so an instance can be created empty and filled in field by field. The nested bean is
 * Serializable as well, which keeps the whole object serializable.
 */
package com.elvivan.module.common.bean

import java.io.Serializable

class VIPPackageBean : Serializable {
    var description: String? = null
    var keywords: String? = ""
    var status: Int = 0
    var spec_type_text: String? = ""
    var spec_dx: Int = 0
    var display: Int = 0
    var name: String? = ""
    var tag: String? = ""
    var is_service_front: Int = 0
    var salesprice: String? = ""
    var is_check: Int = 0

    var is_subscribe: Int = 0

    var extended_text: VIPExtendedBean? = null

    var goods_category_id: Long = 0
    var goods_category_text: String? = ""
    var id: Long = 0

    var is_high: Int = 0
    var is_hot_text: String? = ""
    var agreement_url: String? = null
    var agreement_type: Int = 0

    var current_time_format: String? = null
    var display_text: String? = null
    var renewal_desc_format: String? = null
    var posId: Int = 0
    var start_on_trial_format: String? = null
    var renewal_remind_format: String? = null
    var is_strong_display: Int = 0
    var agreement_text: String = ""
    var agreement_service_text: String = "《会员服务协议》"
    var index_recom_text: String? = ""
    var renewal_time_format: String? = null
    var automatic_renewal_format: String? = null
    var grade: Int = 1

    var subscribe_agreement_popup: Int = 1
    var subscribe_rule_explain: Int = 1
    var custom_millisInFuture: Long = -1L// 如果等于-1不启动自定义倒计时

    //是否显示算价格
    var is_show_salesprice: Int = 0
        /**
         * The private setter lets other code read this flag but not assign it, and this class
         * never assigns it after its 0 default.
         */
        private set
    /**
     * Like button_text and subscribe_mode, this field is read-only, so Kotlin code cannot reassign
     * it after construction.
     */
    val pay_ways: String = ""
    var goods_type_text: String? = ""//商品类型输出文本

    val button_text: String = ""//按钮文本

    var is_top_text: String? = ""//是否热销标签文本

    var is_visible_text: String? = ""//是否可见输出文本

    var original_price: String? = ""//原始价格文本（¥1）

    var discount: String? = ""//折扣比例文本(如 "够抵10次广告"）

    var status_text: String? = ""//商品状态输出文本

    var is_count_down: Int = 0//是否显示倒计时00：00：00:00 0 不显示
    var is_visible: Int = 0//是否可见 0-不可见 1-可见

    val subscribe_mode: Int = 1
}
