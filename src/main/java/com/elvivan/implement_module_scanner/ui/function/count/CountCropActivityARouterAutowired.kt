/*
 * Copies the "imagePaths" intent extra into CountCropActivity.mImagePaths; the target must be a
 * CountCropActivity or the cast throws.
 */
package com.elvivan.implement_module_scanner.ui.function.count

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `CountCropActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CountCropActivity
    // A missing extra yields null here.
    substitute.mImagePaths = substitute.intent.getSerializableExtra("imagePaths") as java.util.ArrayList<String>?
  }
}
