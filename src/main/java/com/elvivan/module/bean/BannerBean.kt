/*
 * Carries one banner's display and routing data; each getter parses routePath as a URI and returns
 * one query parameter, or a default when routePath or the parameter is null or empty.
 */
package com.elvivan.module.bean

import android.net.Uri

data class BannerBean(
    var coverImage: String, // 封面
    var routePath: String?, // 跳转路由
    var materialUrl: String?, // 素材地址
    var subplot: String?
) {

    /**
     * 提取参数mFunctionId，没有该值默认1
     */
    fun getFunctionId(): Int {
        val functionId = routePath?.run {
            Uri.parse(this)
        }?.getQueryParameter("mFunctionId")
        return if (functionId.isNullOrEmpty()) {
            1
        } else
            functionId.toInt()
    }

    /**
     * 提取参数routePath，没有该值返回空字符串
     */
    fun getRouteRealPath(): String {
        val path = routePath?.run {
            Uri.parse(this)
        }?.getQueryParameter("routePath")

        return if (path.isNullOrEmpty()) "" else path
    }

    /**
     * 提取参数subIndex，没有该值默认-1
     */
    fun getSubIndex(): String {
        val subIndex = routePath?.run {
            Uri.parse(this)
        }?.getQueryParameter("subIndex")
        return if (subIndex.isNullOrEmpty()) "-1" else subIndex
    }
}
