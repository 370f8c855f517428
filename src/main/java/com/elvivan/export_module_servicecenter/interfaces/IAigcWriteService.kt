package com.elvivan.export_module_servicecenter.interfaces

import com.alibaba.android.arouter.facade.template.IProvider
import java.io.File

/**
 * Both writers default the content to null; only the video variant returns a String.
 */
interface IAigcWriteService :IProvider{

    /**
     * 写入视频元数据
     * @param videoFilePath 视频文件路径
     * @param sign 签名信息
     * @param producer 生产者信息
     * @param content 合成内容，不传使用默认值
     */
    fun writeVideoMetaData(
        videoFilePath: String,
        sign: String,
        producer: String,
        content: String? = null
    ): String


    /**AIGC*/
    fun writeMetaData(file: File, sign: String, producer: String, contentValue: String? = null)
}
