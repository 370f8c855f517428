/*
 * Serializable guide page entry for the SmartFragmentTypeExEntity base, whose fragment type is
 * read straight from the mutable type field.
 */
package com.elvivan.module.bean

import com.smart.adapter.interf.SmartFragmentTypeExEntity
import java.io.Serializable

class GuidePageBean : SmartFragmentTypeExEntity(), Serializable {
    var cover: String? = null
    var file: String? = null
    var id = 0
    var image: String? = null
    var index = 0
    var isLastPage = false
    var introduction: String? = null
    var name: String? = null
    var show_image: String? = null
    /**
     * Defaults to 0, so getFragmentType returns 0 until a type is assigned.
     */
    var type = 0
    var is_show_skip_guide_page = 0
    // 实现 fragmentType 的 getter
    override fun getFragmentType(): Int {
            return type
        }
}
