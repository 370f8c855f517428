/*
 * Copies the routed intent extras into the activity fields: imagePaths as a serializable list,
 * folderId as a long and mFunctionId as an int.
 */
package com.elvivan.implement_module_scanner.ui.function.crop

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PicsCropActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  @Override
  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as PicsCropActivity
    substitute.mImagePaths = substitute.intent.getSerializableExtra("imagePaths") as ArrayList<String>?
    substitute.passfolderId = substitute.intent.getLongExtra("folderId", substitute.passfolderId)
    substitute.functionId = substitute.intent.getIntExtra("mFunctionId", substitute.functionId)
  }
}
