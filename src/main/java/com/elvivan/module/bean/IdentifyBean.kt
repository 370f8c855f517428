/*
 * Holds one serializable item record, mostly string fields plus several fields typed Any that
 * accept any value. isSelect is the only var, so selection can be toggled while every other field
 * stays fixed after construction. The derived type property reads its value out of routePath
 * whenever it is accessed.
 */
package com.elvivan.module.bean

import android.net.Uri
import java.io.Serializable

/**
 * Because isSelect is a constructor property of a data class, toggling it changes equals and
 * hashCode results.
 */
data class IdentifyBean(
    var isSelect:Boolean,
    val applicationId: String,
    val backGroundMusic: Any,
    val categoryId: Any,
    val changeFaceType: Any,
    val channel: String,
    val content: String,
    val coverImage: String,
    val description: Any,
    val functionId: Any,
    val gif: Any,
    val height: String,
    val id: String,
    val image: Any,
    val jumpType: Any,
    val materialId: String,
    val materialName: Any,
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
    val smallIcons: Any,
    val sort: Int,
    val styleType: String,
    val subplot: String,
    val tags: String,
    val templateId: Any,
    val tenantCode: String,
    val wide: String
) : Serializable{
    // "type" query parameter of routePath, or "" when it is missing or empty
    val type: String
        get() {
            with(Uri.parse(routePath).getQueryParameter("type")) {
                return if (this == null || this.isEmpty()) {
                    ""
                } else {
                    this
                }
            }
        }
}
