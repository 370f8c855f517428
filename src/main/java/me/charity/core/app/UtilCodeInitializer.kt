/*
 * An AndroidX Startup initializer with no dependencies that binds UtilCode's Utils to the
 * Application, turns LogUtils output off and installs a CrashUtils handler that passes each crash
 * to onUtilCodeReady.
 */
package me.charity.core.app

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

/**
 * UtilCode初始化
 */
class UtilCodeInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initUtilCode(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }


    fun initUtilCode(context: Context) {
        Utils.init(context.applicationContext as Application)
        LogUtils.getConfig().setLogSwitch(false)

        CrashUtils.init { data -> onUtilCodeReady(data) }
    }

    companion object {
        @JvmStatic
        fun onUtilCodeReady(data: CrashUtils.CrashInfo) {
            // The crash info is ignored, and the app is restarted whatever the failure was.
            AppUtils.relaunchApp();
        }

    }
}
