/*
 * Declares the post-auth steps for an id: finishing the auth, fetching lock info with optional
 * task and reload beans, and requesting an unlock.
 */
package com.elvivan.module.auth.interfaces.auth

import com.elvivan.lib_common_new.bean.ChangeFaceTaskBean
import com.elvivan.lib_common_new.bean.ReloadingBean

interface IAuthAfter {
    fun makeAuthAfter(id: Long, reloadingBean: ReloadingBean? = null)
    fun requestLockInfo(id: Long, changeFaceBean: ChangeFaceTaskBean?, reloadingBean: ReloadingBean? = null)
    fun requestUnLock(id: Long, ad: String, integral: Long, date: String?)
}
