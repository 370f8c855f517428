/*
 * Implements ARouter's autowiring for CSSenceTabFragment2: inject casts the given object to that
 * fragment and copies the "sence_id" string from its arguments bundle into mSenceId.
 */
package com.elvivan.implement_module_servicecenter.tab.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CSSenceTabFragment2$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: CSSenceTabFragment2 = `object` as CSSenceTabFragment2
        // This throws if the fragment has no arguments bundle. If the bundle lacks the key, the
        // current mSenceId is kept as the default.
        target.mSenceId = target.arguments!!.getString("sence_id", target.mSenceId)
    }
}
