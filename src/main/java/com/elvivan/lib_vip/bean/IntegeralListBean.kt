/*
 * One selectable goods entry with an id, texts, a tag and a nullable price. realPrice returns
 * price, or zero when price is null, so callers always get a non-null BigDecimal.
 */
package com.elvivan.lib_vip.bean

import com.elvivan.lib_vip.interfaces.bean.ItemSelectedEntity
import java.math.BigDecimal

class IntegeralListBean : ItemSelectedEntity {
    /**
     * 商品ID
     */
    var goodsId: String? = null
    var topText: String? = null
    var bottomText: String? = null

    /**
     * 标签
     */
    var tag: String? = null

    /**
     * 商品价格
     */
    var price: BigDecimal? = null
    override var isSelected = false
        set
    get() = field

    val realPrice: BigDecimal
        get() {
            var price = price
            if (price == null) {
                price = BigDecimal(0)
            }
            return price
        }
}
