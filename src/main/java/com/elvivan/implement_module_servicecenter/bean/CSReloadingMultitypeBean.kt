/*
 * Wraps a list entry or native ad as a parcelable multi-type list item keyed by dataType. The
 * entry constructor derives the type from the material URL's extension, the int constructor sets
 * it directly, and both ad fields are skipped when parceling.
 */
package com.elvivan.implement_module_servicecenter.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import android.os.Parcelable
import com.elvivan.lib_common_new.bean.ReloadingBean
import app.imageloader.StoragePaths
import app.imageloader.SwitchConfigManager
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ads.nativead.NativeAd

@Parcelize
data class CSReloadingMultitypeBean(
   var reloadingBean: ReloadingBean? = null,    // 列表数据
   @IgnoredOnParcel var gmNativeAd: NativeAd? = null,            // 原生广告
   @IgnoredOnParcel var gmDrawAd: NativeAd? = null,              // 原生模板广告
   var dataType: Int = -2,
) : MultiItemEntity, Parcelable {

   /**
    * The adapter's view type is dataType, which stays -2 unless a secondary constructor overwrites
    * it.
    */
   override val itemType: Int
      get() = dataType

   constructor(type: Int) : this() {
      this.dataType = type
   }

   constructor(bean: ReloadingBean) : this() {
      this.reloadingBean = bean
      val extension = StoragePaths.fileExtension(bean.materialUrl ?: "") ?: ""
      // -4 when the material's extension is in the configured set, otherwise -5
      dataType = if (extension.isNotEmpty()) if (SwitchConfigManager.videoExt!!.contains(extension)) {
         -4
      } else {
         -5
      } else {
         -5
      }
   }

}
