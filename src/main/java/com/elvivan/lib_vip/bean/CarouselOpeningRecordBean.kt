/*
 * Holds one carousel record: avatar Int, mobile, member name, time.
 */
package com.elvivan.lib_vip.bean

data class CarouselOpeningRecordBean(
    var userAvatar: Int,
    var userMobile: String,
    var memberName: String,
    var recordTime: String
)
