/*
 * Holds one item's display, material and routing strings as a Java-serializable data class whose
 * fragment type comes from smartType, the only property with a default.
 */
package com.elvivan.implement_module_scanner.bean

import com.smart.adapter.interf.SmartFragmentTypeExEntity
import java.io.Serializable

/**
 * Generated equals, hashCode and copy cover every constructor property; bg_color is the only one
 * that can be reassigned after construction.
 */
data class IdentBean(

    var bg_color: List<BgColor>,

    val channel: String,

    val content: String,

    val coverImage: String,

    val height: String,

    val id: String,

    val materialId: String,

    val materialUrl: String,

    val multipleMaterialUrl: String,

    val name: String,

    val os: String,

    val productId: String,

    val routeId: String,

    val routeName: String,

    val routeParamId: String,

    val routeParamType: String,

    val routePath: String,

    val sceneId: String,

    val smallIcon: String,

    val sort: Int,

    val styleType: String,

    val subplot: String,

    val tags: String,

    val tenantCode: String,

    val wide: String,

    val smartType: Int = 0

) : SmartFragmentTypeExEntity(), Serializable {
    /**
     * Reports smartType unchanged, so an instance built without that argument returns 0.
     */
    override fun getFragmentType(): Int {
        return smartType
    }

}
