/*
 * Mutable holder for one scene entry: every field except type is nullable and has no default, so
 * each must be passed, while type defaults to 0 (no download, per its own comment).
 */
package com.elvivan.module.bean

data class SceneBean(
    /**
     * 图片地址
     */
    var coverImage: String?,
    /**
     * 跳转地址，会根据type进行页面跳转
     */
    var routePath: String?,
    /**
     * 需要获取的素材地址, 目前再TemplateStore使用
     */
    var materialUrl: String?,
    /**
     * 场景点进h一级页面使用参数，子场景名称
     */
    var subplot: String?,
    /**
     * 场景点进h一级页面使用参数，场景名称，用于文案埋点
     */
    var functionId:String?,
    /**
     * 场景点进h一级页面使用参数，场景名称，用于文案埋点
     */
    var name:String?,
    /**
     * 功能介绍
     */
    var content:String?,
    /**
     * 功能数据下载数据类型：0：不需要下载，1：需要下载，跳转打开Fragment，2：需要下载，
     */
    var type: Int = 0
)
