/*
 * ARouter provider contract for sub-module start-up: implementers must supply the two Application
 * init hooks, and every other member has a default they may override.
 */
package com.elvivan.export_module_servicecenter.interfaces

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.lxj.xpopup.core.BasePopupView

interface ISubModuleInitService :IProvider {

    fun init(application: Application)

    fun initApplication(application: Application)


    /**
     * Both flags default to true, so an implementation that overrides neither reports debug mode
     * and enabled.
     */
    fun isDebugMode(): Boolean = true

    fun isEnabled(): Boolean = true

    /**
     * 展示弹窗，默认不展示
     * */
    fun showPopup(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
    ): BasePopupView? {
        return null
    }

    /**展示隐私政策弹窗，默认不展示*/
    fun showPrivacyPopup(activity: Activity): BasePopupView? {
        return null
    }

    fun initModule(application: Application) {}
}
