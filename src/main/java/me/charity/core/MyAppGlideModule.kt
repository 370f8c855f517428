/*
 * Registers the app's Glide module and switches off Glide's scanning of manifest-declared modules.
 */
package me.charity.core

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule() {


  /**
   * 禁止解析manifest文件
   */
  override fun isManifestParsingEnabled(): Boolean {
    return false
  }
}
