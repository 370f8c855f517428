/*
 * ARouter field-injection hook for NormalCameraActivity that reads two extras by key.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.implement_module_scanner.bean.IdentBean

/** Copies the intent extras into NormalCameraActivity's fields when inject is called. */
class `NormalCameraActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as NormalCameraActivity
        // A missing "bean" extra sets mBean to null, while the next line keeps from's current
        // value when the extras or its key are absent.
        substitute.mBean = substitute.intent.getSerializableExtra("bean") as IdentBean?
        substitute.from = substitute.intent.extras?.getString("from", substitute.from) ?: substitute.from
    }
}
