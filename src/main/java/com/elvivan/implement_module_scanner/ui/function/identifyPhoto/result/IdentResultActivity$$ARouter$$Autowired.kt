/*
 * Copies the launching intent's extras into an IdentResultActivity when the router calls inject.
 * The serializable "bean" extra becomes mBean, or null if absent. The "result" string becomes
 * mPath, which keeps its current value when the extras or that key are missing.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.implement_module_scanner.bean.IdentBean

class `IdentResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute: IdentResultActivity = `object` as IdentResultActivity
        substitute.mBean = substitute.intent.getSerializableExtra("bean") as IdentBean?
        substitute.mPath = substitute.intent.extras?.getString("result", substitute.mPath) ?: substitute.mPath
    }
}
