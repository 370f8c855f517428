/*
 * Copies the "bean" intent extra into the target activity's bean field when ARouter injects it. It
 * first looks up a SerializationService and keeps it in a field.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the activity's route extras into its fields. */
class `ZenbeNixPreviewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if target is not this activity.
    val substitute = target as ZenbeNixPreviewActivity
    // A missing extra leaves bean null, and an extra of another type throws ClassCastException.
    substitute.bean = substitute.intent.getSerializableExtra("bean") as com.elvivan.implement_module_scanner.bean.CountNumDemoBean?
  }
}
