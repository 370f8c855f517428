/*
 * Serializable face result with landmark floats, a face count and pose floats.
 */
package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

data class FaceBean(val landmarks: List<Float>,val faceCount : Int,val poseList: List<Float>) :
    Serializable {
}
