/*
 * Mutable, Serializable camera settings; every field has a default, so CameraConfigBean() gives a
 * usable starting configuration.
 */
package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

data class CameraConfigBean(
    var bending_correction: Boolean = false,// 弯曲纠正，是否开启
    var deMoirePattern: Boolean = false,// 去摩尔纹
    var flash_type: Int = 2,// 闪光灯
    var remove_handwriting: Boolean = false,// 去手写
    // 相机方向
    var camera_orientation: Int = 1,
    var auto_trimming_correction: Boolean = true,// 是否开启自动裁切校正
    var auto_pic_enhancement: Boolean = true,// 自动图片增强
    var auto_take_photo: Boolean = false,//自动拍照
    var grid_lines: Boolean = false,// 网格线
) : Serializable
