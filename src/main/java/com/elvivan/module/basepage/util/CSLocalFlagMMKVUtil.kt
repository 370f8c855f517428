/*
 * Holds app-wide flags, a launch counter and a Parcelable guide bean, persisted in one MMKV store
 * whose ID comes from MmkvStore.
 */
package com.elvivan.module.basepage.util

import app.mmkv.MmkvStore
import com.dylanc.mmkv.mmkvBoolean
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvParcelable
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic

object CSLocalFlagMMKVUtil : MmkvStore("BasePage_LocalFlagMMKVUtil") {
    /**
     * Multi-process mode lets the app's other processes share these values.
     */
    override val kv = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)

    @JvmStatic
    var isPostSplashADECPM: Boolean by mmkvBoolean(true)
    @JvmStatic
    var isAcceptAgreement: Boolean by mmkvBoolean(false)
    @JvmStatic
    var isSubscribeRing: Boolean by mmkvBoolean(false)
    @JvmStatic
    var appLanuchTimes: Int by mmkvInt(0)

    @JvmStatic
    var guideFunctionBean : ReloadingBean?  by mmkvParcelable()
    /**
     * Unlike guideFunctionBean, this field is not persisted; it starts null in each process.
     */
    @JvmStatic
    var guideBeanCache : ReloadingBean? = null

    @JvmStatic
    var reloadingBeans : MutableList<ReloadingBean> ?= null

    /**
     * Reads true until something stores a value.
     */
    @JvmStatic
    var isAiticiCoverInstallShowGuide by mmkvBoolean(true)

    @JvmStatic
    var isPrivacyPopupOff by mmkvBoolean(false)
}
