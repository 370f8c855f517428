/*
 * Groups a list of ClothesBean materials under one category id and name.
 */
package com.elvivan.implement_module_scanner.bean

import com.smart.adapter.interf.SmartFragmentTypeExEntity

/**
 * 素材分类bean
 */
data class ClothesCategoryBean(
    val id: Int,
    val name: String,
    val materials: List<ClothesBean>
) : SmartFragmentTypeExEntity() {

    /**
     * Always returns 1, whatever the category holds.
     */
    override fun getFragmentType(): Int {
        return 1
    }
}
