/*
 * ARouter provider contract for ad configuration: a default candidate platform list, a version
 * number, and per-id lookups of names and configs.
 */
package com.elvivan.export_module_servicecenter.interfaces

import com.alibaba.android.arouter.facade.template.IProvider
import adconfig.AdConfigBean

interface IADConfig :IProvider{

    //备选广告平台列表
    fun getAdPlatforms(): Array<String> = arrayOf("gromore", "tobid")

    fun getAdVersion(): Int

    /**
     * Lookups return nullable results, so callers must handle a missing name or config.
     */
    fun getAdName(id: String): String?
    fun getAdConfig(id: String, name: String): AdConfigBean?

    fun findAdSpec(id: String): AdConfigBean?
}
