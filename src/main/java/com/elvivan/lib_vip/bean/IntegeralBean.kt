/*
 * Holds an available count and an optional list of IntegeralListBean items.
 */
package com.elvivan.lib_vip.bean

class IntegeralBean {
    /**
     * 可用H币数量
     */
    var availableNum = 0

    var goodsList: List<IntegeralListBean>? = null
}
