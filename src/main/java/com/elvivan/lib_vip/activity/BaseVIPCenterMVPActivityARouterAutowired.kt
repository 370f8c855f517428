/*
 * Copies launch extras from the activity's Intent into fields of BaseVIPCenterMVPActivity when
 * ARouter calls inject. Each field except mEventBean keeps its current value whenever its extra is
 * absent, because that value is passed as the default.
 */
package com.elvivan.lib_vip.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name at runtime.
class `BaseVIPCenterMVPActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject receives any other kind of object.
        val substitute = target as BaseVIPCenterMVPActivity<*, *, *>
        substitute.mIsCustomAnim =
            substitute.intent.getBooleanExtra("isCustomAnim",
                substitute.mIsCustomAnim
            )
        substitute.mIsStartFromGuide =
            substitute.intent.getBooleanExtra("isStartFromGuide",
                substitute.mIsStartFromGuide
            )
        // The extras bundle is checked for null first, since the extras!! call would otherwise
        // throw when the Intent carries no extras at all.
        substitute.mOrderFrom =
            if (substitute.intent.getExtras() == null) substitute.mOrderFrom else substitute.intent.extras!!
                .getString("orderFrom", substitute.mOrderFrom)
        substitute.mIsInSide = substitute.intent.getIntExtra("outApp", substitute.mIsInSide)
        // This one has no default, so mEventBean becomes null whenever the extra is missing.
        substitute.mEventBean =
            substitute.intent.getParcelableExtra<CSCustomEventBean>("cs_event_data")
    }
}
