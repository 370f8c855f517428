/*
 * Holds a serializable config with a cover image, a subplot text and a route string. guideNumMax,
 * goodsId, countDown and stayTime are computed on every read by parsing query parameters out of
 * routePath with Uri. Nothing is cached, so changing routePath changes all four. Each yields 0
 * when routePath is null or its parameter is missing or empty.
 */
package com.elvivan.module.bean

import android.net.Uri
import java.io.Serializable

class GaoqConfigBean : Serializable {
    /**
     * 背景封面图
     */
    var coverImage: String = ""

    var routePath: String? = null

    //剧情
    var subplot: String = ""

    /**
     * 最大引导次数
     */
    val guideNumMax: Int
        get() {
            val queryValue = routePath?.let { Uri.parse(it).getQueryParameter("guide_num_max") }
            if (!queryValue.isNullOrEmpty()) {
                return routePath?.let { Uri.parse(it).getQueryParameter("guide_num_max") }!!.toInt()
            } else {
                return 0
            }

        }

    /**
     * 商品id
     */
    val goodsId: Long
        get() {
            val queryValue = routePath?.let { Uri.parse(it).getQueryParameter("goods_id") }
            if (!queryValue.isNullOrEmpty()) {
                return routePath?.let { Uri.parse(it).getQueryParameter("goods_id") }!!.toLong()
            } else {
                return 0
            }

        }

    /**
     * 倒计时
     */
    val countDown: Int
        get() {
            val queryValue = routePath?.let { Uri.parse(it).getQueryParameter("countdown") }
            if (!queryValue.isNullOrEmpty()) {
                return routePath?.let { Uri.parse(it).getQueryParameter("countdown") }!!.toInt()
            } else {
                return 0
            }

        }

    /**
     * 停留时长
     */
    val stayTime: Int
        get() {
            val queryValue = routePath?.let { Uri.parse(it).getQueryParameter("stay_time") }
            if (!queryValue.isNullOrEmpty()) {
                return routePath?.let { Uri.parse(it).getQueryParameter("stay_time") }!!.toInt()
            } else {
                return 0
            }
        }

}
