/*
 * Immutable share settings: nullable texts with default wording, a maximum share count defaulting
 * to 10 and a guide count defaulting to 2.
 */
package com.elvivan.module.bean

data class ShareArrayInfo(
    val watermark_description: String? = "你分享的文件将包含水印",
    val vip_watermark_description: String? = "尊贵的会员，已为你去除水印",
    val share_text: String? = "当前分享的图片，带有水印，若在正式场合使用，建议提前去除水印",
    val share_max_number: Int =10,
    val share_guide_number: Int =2
)
