/*
 * Maps chat SDK event codes to handlers: every code is logged, code 5 gets a
 * PermissionRequestEvent built with the stored context, and any other code returns null.
 */
package com.elvivan.implement_module_servicecenter.app

import android.content.Context
import app.callbacks.PermissionRequestEvent
import com.blankj.utilcode.util.LogUtils
import com.qiyukf.unicorn.api.event.EventProcessFactory
import com.qiyukf.unicorn.api.event.UnicornEventBase

class UnicornEventFactory(private val context:Context) : EventProcessFactory {
    override fun eventOf(code: Int): UnicornEventBase<*>? {
        LogUtils.e("UnicornInitializer event code :${code}")
        return when(code){
            5 -> {
                PermissionRequestEvent(context)
            }
            else -> {
                null
            }
        }
    }
}
