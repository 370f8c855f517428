/*
 * Fills the agreement screen's injectable fields from its launch intent when routing injection
 * calls inject on it. The object passed in must be a CSAgreementActivity, or the cast fails.
 */
package com.elvivan.implement_module_servicecenter.entrance.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `CSAgreementActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as CSAgreementActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        // If there is no extras bundle, or the bundle has no "title" key, the field keeps the
        // value it already held; businessId follows the same rule.
        substitute.title =
            (if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!
                .getString("title", substitute.title))
        substitute.mBusinessId =
            (if (substitute.intent.extras == null) substitute.mBusinessId else substitute.intent.extras!!
                .getString("businessId", substitute.mBusinessId))

    }
}
