package me.charity.core.app

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import com.blankj.utilcode.util.FIySGHdKL4RIKThhg8iR_2
import com.blankj.utilcode.util.GMTcMhKcqoMFTDqISwtS
import com.blankj.utilcode.util.TL7tggG7IiIHqySM4Sww_2
import com.blankj.utilcode.util.niiyt4ndgJ8gRiSWoXwi_2

/**
 * UtilCode初始化
 */
class UtilCodeInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initUtilCode(context)
    }

    /**
     * With no dependencies, App Startup may run this before or after any other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }


    fun initUtilCode(context: Context) {
        // The cast assumes the application context is an Application instance.
        niiyt4ndgJ8gRiSWoXwi_2.TL7tggG7IiIHqySM4Sww(context.applicationContext as Application)
        GMTcMhKcqoMFTDqISwtS.s87w48Guts8RgKcthKwq().uXcTXwGqMGgGoswDISgI(false)

        // The callback forwards to the static companion method, so it keeps no reference to this
        // initializer.
        FIySGHdKL4RIKThhg8iR_2.dcGnKsLLXgJRGF7sWIJc { data -> onUtilCodeReady(data) }
    }

    companion object {
        @JvmStatic
        fun onUtilCodeReady(data: FIySGHdKL4RIKThhg8iR_2.TL7tggG7IiIHqySM4Sww_2) {
            TL7tggG7IiIHqySM4Sww_2.TgJTDR7Ds4iGL7WoccwR();
        }

    }
}
