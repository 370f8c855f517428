/*
 * Holds a cover image plus optional route, material address and subplot.
 */
package com.elvivan.module.bean

data class CipBean(
    var coverImage: String,
    var routePath: String?, // 跳转路由
    var materialUrl: String?, // 素材地址
    var subplot: String?
)
