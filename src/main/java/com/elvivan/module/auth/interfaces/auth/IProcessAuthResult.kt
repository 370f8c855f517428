/*
 * Handles an auth result code for an id, overloaded so details arrive either as an AuthCommonBean
 * or as an affix string, with four extras and a Bundle.
 */
package com.elvivan.module.auth.interfaces.auth

import android.os.Bundle
import com.elvivan.module.auth.bean.AuthCommonBean

interface IProcessAuthResult {
    fun processAuthResultWithCode(id: Long, code: Int, authCommonBean: AuthCommonBean?, extra: String?, extra1: String?,  extra2: String?,  extra3: String?, bundle: Bundle?)
    fun processAuthResultWithCode(id: Long, code: Int, affix: String?, extra: String?, extra1: String?,  extra2: String?,  extra3: String?, bundle: Bundle?)
}
