/*
 * Serializable config holding a nullable route path plus cover image and subplot text, with
 * getSwitch reading an integer from the route.
 */
package com.elvivan.module.bean

import android.net.Uri
import java.io.Serializable

class GaoQingConfigBean : Serializable {

    var routePath: String? = null
    var coverImage: String = ""
    var subplot: String = ""

    fun getSwitch(): Int {
        return routePath?.let { Uri.parse(it) }?.getQueryParameter("switch").orEmpty().run {
            when {
                // A null routePath or a missing or empty switch parameter yields 0, while for
                // example ?switch=2 yields 2.
                this.isEmpty() -> 0
                else -> Integer.parseInt(this)
            }
        }
    }

}
