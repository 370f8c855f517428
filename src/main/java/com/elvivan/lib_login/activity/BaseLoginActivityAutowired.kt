/*
 * Copies the "type", "canBack" and "sendEventBus" intent extras into the matching
 * BaseLoginActivity fields, keeping each field's current value when an extra is absent; a target
 * that is not a BaseLoginActivity makes the cast throw.
 */
package com.elvivan.lib_login.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * BaseLoginActivity的自动注入ISyringe实现
 *
 * 用于ARouter的自动参数注入。
 */
class `BaseLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as BaseLoginActivity<*>
        activity.mType = activity.getIntent().getIntExtra("type", activity.mType)
        activity.mCanBack = activity.getIntent().getBooleanExtra("canBack", activity.mCanBack)
        activity.mSendEventBus = activity.getIntent().getBooleanExtra("sendEventBus", activity.mSendEventBus)
    }
}
