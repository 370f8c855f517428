/*
 * Holds share settings for an image: cover, title text and a route URI whose query parameters
 * control the share. Each getter parses routePath, reads one parameter and falls back to a fixed
 * default when routePath is null or the parameter is missing or empty. Serializable lets it travel
 * in an Intent or Bundle.
 */
package com.elvivan.module.bean

import androidx.core.net.toUri
import java.io.Serializable

class ShareConfigBean:Serializable {
    /**
     * 封面
     */
    var coverImage: String = ""

    /**
     * 文案标题
     */
    var subplot: String = ""


    /**
     * 路由地址
     */
    var routePath:String?=null

    /**
     * 分享引导此数，默认一次
     */
    fun getShareGuideNum():Int{
        return if (routePath?.toUri()?.getQueryParameter("share_guide_number")
                ?.isNotEmpty() == true
        ) routePath?.toUri()?.getQueryParameter("share_guide_number")!!.toInt() else 1
    }

    /**
     * 最大分享次数，默认10次
     */
    fun getShareMaxNum():Int{
        // This follows the same rule as the guide count, with 10 as the default.
        return if (routePath?.toUri()?.getQueryParameter("share_max_number")
                ?.isNotEmpty() == true
        )
            routePath?.toUri()?.getQueryParameter("share_max_number")!!.toInt()
        else 10
    }

    /**
     * 分享提示文案
     */
    fun getShareTxt():String{
        val VIPWaterDesStr = routePath?.toUri()?.getQueryParameter("share_text")
        return if (VIPWaterDesStr.isNullOrEmpty()){
            "当前分享的图片，带有水印，若在正式场合使用，建议提前去除水印"
        }else{
            routePath?.toUri()?.getQueryParameter("share_text")!!
        }
    }

    /**
     * 会员的水印文案
     */
    fun getVIPWaterDes():String{
        val VIPWaterDesStr = routePath?.toUri()?.getQueryParameter("vip_watermark_description")
        return if (VIPWaterDesStr.isNullOrEmpty()){
            "尊贵的会员，已为你去除水印"
        }else{
            routePath?.toUri()?.getQueryParameter("vip_watermark_description")!!
        }
    }

    /**
     * 分享出来的水印文案
     */
    fun getWaterDes(): String {
        val waterDesStr = routePath?.toUri()?.getQueryParameter("watermark_description")
        // An empty value counts as missing, so "watermark_description=" still yields the default
        // text.
        return if (waterDesStr.isNullOrEmpty()){
            "你分享的文件将包含水印"
        }else{
            routePath?.toUri()?.getQueryParameter("watermark_description")!!
        }
    }

}
