/*
 * Serializable member plan with id defaulting to "0", an optional name and a goods list.
 */
package com.elvivan.lib_vip.bean

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import java.io.Serializable
import java.util.ArrayList

class GoodsMemberBean : Serializable{
    var memberId = "0"
    var memberName: String? = null
    var goodsList: MutableList<GoodsListBean> = ArrayList()
}
