/*
 * Holds VIP-centre configuration strings and derives four more values from query parameters of
 * routePath. Each derived value is re-read from the Uri on every access instead of being stored,
 * so it follows later changes to routePath and adds nothing to the serialized state.
 */
package com.elvivan.module.bean

import android.net.Uri
import java.io.Serializable

class VipCenterConfigBean : Serializable {
    var routePath: String? = null
    var coverImage: String = ""
    var multipleMaterialUrl: String = ""
    var subplot: String = ""

    /**
     * Returns the decoded single_bg query value of routePath. It returns an empty string when
     * routePath is null or the parameter is missing or empty. For example, a routePath whose query
     * is single_bg=a.png gives a.png.
     */
    val singleImg:String get() {
        var url = ""
        val singleImgUrl = routePath?.let {
            Uri.parse(it)?.getQueryParameter("single_bg")
        }
        return if (singleImgUrl.isNullOrEmpty()) {
            url
        } else {
            // The non-empty check above keeps this !! from throwing.
            routePath?.let {
                Uri.parse(it)?.getQueryParameter("single_bg")
            }!!
        }
    }

    /**
     * Uses the same lookup as singleImg, on the single_des parameter.
     */
    val singleDes:String get() {
        var url = ""
        val singleImgUrl = routePath?.let {
            Uri.parse(it)?.getQueryParameter("single_des")
        }
        return if (singleImgUrl.isNullOrEmpty()) {
            url
        } else {
            routePath?.let {
                Uri.parse(it)?.getQueryParameter("single_des")
            }!!
        }
    }

    /**
     * Uses the same lookup as singleImg, on lianhevip_image.
     */
    val lianheImg:String get() {
        var url = ""
        val singleImgUrl = routePath?.let {
            Uri.parse(it)?.getQueryParameter("lianhevip_image")
        }
        return if (singleImgUrl.isNullOrEmpty()) {
            url
        } else {
            routePath?.let {
                Uri.parse(it)?.getQueryParameter("lianhevip_image")
            }!!
        }
    }

    /**
     * Uses the same lookup as singleImg, on lianhevip_video.
     */
    val lianheVideo:String get() {
        var url = ""
        val singleImgUrl = routePath?.let {
            Uri.parse(it)?.getQueryParameter("lianhevip_video")
        }
        return if (singleImgUrl.isNullOrEmpty()) {
            url
        } else {
            routePath?.let {
                Uri.parse(it)?.getQueryParameter("lianhevip_video")
            }!!
        }
    }
}
