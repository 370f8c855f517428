package com.elvivan.module.bean

/**
 * @param result 是否完成
 * @param sort 排序
 * @param taskStatus 任务类型
 * @param imageType 是否过需要上传图片 备注 2 前端自定义 默认值而已
 */
data class TaskDTO(
    val id: String,
    val result: String,
    val sort: Int,
    val taskStatus: String,
    var imageType: String = "2",
) {}
