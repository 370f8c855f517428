/*
 * Copies the "serviceGroup" string extra from the launching intent into CSServiceIMActivity's
 * mServiceGroup. If the extras bundle is missing, or the key is absent or null, the field keeps
 * its current value.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CSServiceIMActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target that is not a CSServiceIMActivity throws ClassCastException here.
    val substitute = target as CSServiceIMActivity
    substitute.mServiceGroup = substitute.intent.extras?.getString("serviceGroup", substitute.mServiceGroup) ?: substitute.mServiceGroup
  }
}
