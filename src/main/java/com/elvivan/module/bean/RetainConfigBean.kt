/*
 * Holds three plain string fields that default to empty, and derives the other values from query
 * parameters of routePath, parsing it again on each call. Each getter maps an absent routePath or
 * parameter to a fixed non-null default.
 */
package com.elvivan.module.bean

import android.net.Uri
import java.io.Serializable

class RetainConfigBean: Serializable {

    var multipleMaterialUrl: String = ""
    var coverImage: String = ""
    var subplot: String = ""
    var routePath: String? = null

    /**
     * A missing or empty goods_id yields the string "0", while the button text and price getters
     * fall back to an empty string.
     */
    fun getGoodsId(): String {
        var goodsId: String? = ""
        routePath?.apply {
            goodsId = Uri.parse(this)?.getQueryParameter("goods_id")
        }
        if (goodsId.isNullOrEmpty()) goodsId = "0"
        return goodsId!!
    }

    fun getButtonTxt(): String {
        var buttonText: String? = ""
        routePath?.apply {
            buttonText = Uri.parse(this)?.getQueryParameter("button_text")
        }
        if (buttonText.isNullOrEmpty()) buttonText = ""
        return buttonText!!
    }

    fun getOriginalPrice(): String {
        var originalPrice: String? = ""
        routePath?.apply {
            originalPrice = Uri.parse(this)?.getQueryParameter("original_price")
        }
        if (originalPrice.isNullOrEmpty()) originalPrice = ""
        return originalPrice!!
    }

    /**
     * A missing or empty pop_count_cold gives 0, and pop_count_cold=2 gives 2. A non-numeric value
     * throws NumberFormatException from toInt; getPopCountNormal behaves the same way.
     */
    fun getPopCountCold(): Int {
        var count: String? = ""
        routePath?.apply {
            count = Uri.parse(this)?.getQueryParameter("pop_count_cold")
        }
        return if (count.isNullOrEmpty()) 0
        else count!!.toInt()
    }

    fun getPopCountNormal(): Int {
        var count: String? = ""
        routePath?.apply {
            count = Uri.parse(this)?.getQueryParameter("pop_count_normal")
        }
        return if (count.isNullOrEmpty()) 0
        else count!!.toInt()
    }
}
