/*
 * Sets up ARouter, MMKV and RxHttpManager when the process starts, then calls the empty initExtras
 * hook so subclasses can add their own setup once those libraries are ready; memory-pressure
 * callbacks are passed on to Glide.
 */
package me.charity.core.app

import android.app.Application

import com.tencent.mmkv.MMKV

import com.alibaba.android.arouter.launcher.ARouter

import app.channel.RxHttpManager

import com.bumptech.glide.Glide

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        MMKV.initialize(this)
        RxHttpManager.init(this)
        
        // 初始化其他一些功能
        initExtras()
    }
    
    /**
     * 初始化一些额外的功能
     */
    open fun initExtras() {
    }
    
    override fun onLowMemory() {
        super.onLowMemory()
        // Passing the callback on lets Glide free its caches when the system reports low memory.
        Glide.get(this).onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).onTrimMemory(level)
    }
}
