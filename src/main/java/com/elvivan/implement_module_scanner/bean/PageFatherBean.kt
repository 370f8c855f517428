/*
 * Serializable page group holding optional page beans and an optional index; type also chooses its
 * fragment.
 */
package com.elvivan.implement_module_scanner.bean

import com.smart.adapter.interf.SmartFragmentTypeExEntity
import java.io.Serializable

data class PageFatherBean(
    var datas: MutableList<PageNewBean> ?= null,
    var indexBean: IndexBean ?= null,
    var type: Int
) : SmartFragmentTypeExEntity() , Serializable {
    /**
     * Returns the stored type unchanged, so changing type changes the fragment used.
     */
    override fun getFragmentType(): Int {
        return type
    }
}
