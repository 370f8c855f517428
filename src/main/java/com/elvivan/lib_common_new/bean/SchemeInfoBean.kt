/*
 * Holds optional scheme, route, image and goods strings as mutable, null-defaulting Serializable
 * fields.
 */
package com.elvivan.lib_common_new.bean

import java.io.Serializable

data class SchemeInfoBean(
        var schemeUrl: String? = null,
        var routePath: String? = null,
        var imageUrl: String? = null,
        var goodsId: String? = null
) : Serializable
