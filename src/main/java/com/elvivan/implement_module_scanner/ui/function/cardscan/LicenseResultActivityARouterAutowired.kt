/*
 * Copies launch-intent extras into LicenseResultActivity's fields: "images", "type", "currentId"
 * and "data". An absent "type" or "currentId" keeps the field's current value. An absent "images"
 * or "data" sets the field to null.
 */
package com.elvivan.implement_module_scanner.ui.function.cardscan

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.implement_module_scanner.bean.PicEditCropBean

public class `LicenseResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LicenseResultActivity
    substitute.mImagePaths = substitute.getIntent().getSerializableExtra("images") as ArrayList<String>?
    substitute.mCameraType = substitute.getIntent().getIntExtra("type", substitute.mCameraType)
    // getExtras() can be null, and then the existing mCurrentId is kept instead of reading from
    // the bundle.
    substitute.mCurrentId = if (substitute.getIntent().getExtras() == null)
        substitute.mCurrentId
      else
        substitute.getIntent().getExtras()!!.getString("currentId", substitute.mCurrentId)
    substitute.mEditCropBeans = substitute.getIntent().getSerializableExtra("data") as ArrayList<PicEditCropBean>?
  }
}
