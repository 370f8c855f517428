package com.elvivan.ar.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ARActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`target`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: ARActivity = target as ARActivity
    // The "type" extra overrides the field; when it is absent, the current value (TYPE_DISTANCE by
    // default) is kept.
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    return
  }
}
