/*
 * Maps the "imagePath" extra onto filePath, keeping the current value when the extras, the key or
 * its value are missing. Maps "beanType" onto beanType, which a missing extra sets to null.
 */
package com.elvivan.implement_module_scanner.ui.function.identify

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.bean.IdentifyBean

/** Copies the intent extras into IdentifyResultActivity's fields when inject is called. */
class `IdentifyResultActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as IdentifyResultActivity
        substitute.filePath = substitute.intent.extras?.getString("imagePath", substitute.filePath) ?: substitute.filePath
        substitute.beanType = substitute.intent.getSerializableExtra("beanType") as IdentifyBean?
    }
}
