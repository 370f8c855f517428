/*
 * Singleton store with an MMKV instance plus two in-memory maps from id to ReloadingBean, one for
 * auth-failure targets and one for reward-ad popups; the put methods write only to these maps.
 */
package com.elvivan.module.auth.util

import app.mmkv.MmkvStore
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.tencent.mmkv.MMKV

object AuthLocalManager : MmkvStore("Auth_AuthLocalManager") {
    /**
     * Multi-process mode lets more than one process open the store with this id.
     */
    override val kv: MMKV = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)
    @JvmStatic
    var authFailedGotoBean: ReloadingBean? = null
    @JvmStatic
    var authFailedGotoBeanMap = mutableMapOf<Long, ReloadingBean?>()
    @JvmStatic
    var popRewardAdvXpopupBean: ReloadingBean? = null
    @JvmStatic
    var popRewardAdvXpopupBeanMap = mutableMapOf<Long, ReloadingBean?>()
    fun getAuthFailedBean(id: Long): ReloadingBean? {
        // Returns null both for an absent id and for an id stored with a null bean; containsKey
        // does not tell these apart.
        return if (authFailedGotoBeanMap?.containsKey(id) == true) {
            authFailedGotoBeanMap?.get(id)
        } else null
    }
    fun putAuthFailedGotoBean(id: Long, reloadingBean: ReloadingBean?) {
        // Replaces any bean already stored for the id; a null bean is kept as an entry.
        authFailedGotoBeanMap?.put(id, reloadingBean)
    }
    fun putPopRewardAdvXpopupBean(id: Long, reloadingBean: ReloadingBean?) {
        popRewardAdvXpopupBeanMap?.put(id, reloadingBean)
    }
    fun getPopRewardAdvXpopupBean(id: Long): ReloadingBean? {
        return if (popRewardAdvXpopupBeanMap?.containsKey(id) == true) {
            popRewardAdvXpopupBeanMap?.get(id)
        } else null
    }
}
