/*
 * Wraps one preview-feed entry, either ad objects or a reloading material, as a Parcelable whose
 * dataType is returned as the fragment type. The reloading constructor works out that type from
 * the extension of the material URL. Both ad fields are skipped when parceling, so a copy restored
 * from a Parcel holds them as null.
 */
package com.elvivan.lib_common_new.bean

import android.os.Parcelable
import ads.event.FragmentTypeProvider
import app.imageloader.StoragePaths
import app.imageloader.SwitchConfigManager
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ads.nativead.NativeAd
import java.util.UUID

@Parcelize
data class PreviewInfoBean(
    var id: String = UUID.randomUUID().toString(),
    var reloadingBean: ReloadingBean? = null,
    @IgnoredOnParcel
    var gmNativeAd: NativeAd? = null,
    @IgnoredOnParcel
    var gmDrawAd: NativeAd? = null,
    //数据分类
    var dataType: Int = TYPE_GRO_MORE_AD_DATA,
    var isRemove: Boolean = false
) : Parcelable, FragmentTypeProvider {

    constructor(dataType: Int) : this() {
        this.dataType = dataType
    }

    constructor(reloadingBean: ReloadingBean) : this() {
        this.reloadingBean = reloadingBean

        // 按素材地址的扩展名区分视频和图片
        val extension = StoragePaths.fileExtension(reloadingBean.materialUrl ?: "")
        // A null materialUrl is passed as an empty string. An empty or null extension, or one not
        // listed in SwitchConfigManager.videoExt, gives TYPE_RELOADING_IMAGE_DATA, and only a
        // listed extension gives TYPE_RELOADING_VIDEO_DATA.
        dataType = when {
            extension.isNullOrEmpty() -> TYPE_RELOADING_IMAGE_DATA
            SwitchConfigManager.videoExt!!.contains(extension) -> {
                TYPE_RELOADING_VIDEO_DATA
            }

            else -> TYPE_RELOADING_IMAGE_DATA
        }

    }

    override fun getFragmentType(): Int {
        return dataType
    }

    companion object {

        //数据类型
        /**
         * 穿山甲广告数据
         */
        const val TYPE_GRO_MORE_AD_DATA = -2

        /**
         * 特殊数据
         */
        const val TYPE_SPECIAL_DATA = -3

        /**
         * 视频资源数据
         */
        const val TYPE_RELOADING_VIDEO_DATA = -4

        /**
         * 图片资源数据
         */
        const val TYPE_RELOADING_IMAGE_DATA = -5

        /**
         * 导流数据
         */
        const val TYPE_DIVERSION_DATA = -6

        /**
         * 普通数据
         */
        const val TYPE_NORMAL_DATA = -1

    }


}
