package com.elvivan.implement_module_scanner.bean

import base.BaseFragmentBean

/**
 * 素材分类bean
 */
data class ClothesCategoryBean(
    val id: Int,
    val name: String,
    val materials: List<ClothesBean>
) : BaseFragmentBean() {

    /**
     * Always 1 for every category, whatever its id or materials.
     */
    override fun getFragmentType(): Int {
        return 1
    }
}
