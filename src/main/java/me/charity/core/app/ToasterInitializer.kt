/*
 * An AndroidX Startup initializer with no dependencies that binds ToastUtils2 to the Application
 * context, turns its debug mode off and centers toasts on screen.
 */
package me.charity.core.app

import toast.ToastUtils2

import android.app.Application
import android.content.Context
import android.view.Gravity

import androidx.startup.Initializer

/**
 * Toast辅助工具初始化
 */
class ToasterInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initToaster(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    fun initToaster(context: Context) {
        val app = context.applicationContext
        ToastUtils2.init(app as Application)
        ToastUtils2.setDebug(false)
        ToastUtils2.setGravity(Gravity.CENTER)
    }
}
