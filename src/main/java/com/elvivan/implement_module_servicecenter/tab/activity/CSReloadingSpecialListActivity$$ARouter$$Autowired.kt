/*
 * Fills CSReloadingSpecialListActivity.reloadingSpecialBeanList from its launching intent. inject
 * looks up ARouter's SerializationService and casts the target. It then parses the "beanList"
 * string extra into a list of SenceCategroyBean. If no serialization service is registered, the
 * field is left as it was.
 */
package com.elvivan.implement_module_servicecenter.tab.activity

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.lib_common_new.bean.SenceCategroyBean

public class `CSReloadingSpecialListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is called with any other target.
        val substitute: CSReloadingSpecialListActivity = target as CSReloadingSpecialListActivity

        // Annotation on field 'com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialListActivity.reloadingSpecialBeanList'
        if (serializationService != null) {
            // The anonymous TypeWrapper subclass keeps the full generic type
            // MutableList<SenceCategroyBean> at runtime, so the parser builds typed beans rather
            // than a raw list.
            substitute.reloadingSpecialBeanList = serializationService!!.parseObject(substitute.intent.getStringExtra("beanList"), object : TypeWrapper<MutableList<SenceCategroyBean>?>() {
            }.type)
        }
    }
}
