/*
 * Copies launch extras from the target activity's intent into its fields: the image path lists and
 * the crop beans as serializable lists, plus the index, the ids, the write flag and the function
 * id. When a key is absent, each scalar field keeps its current value as the default. The three
 * serializable lists have no default and become null instead.
 */
package com.elvivan.implement_module_scanner.ui.function.document.mutify

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动注入的类。
 */
public class `PicEditMutipleNewActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService:SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a PicEditMutipleNewActivity; any other object throws ClassCastException.
    val substitute = target as PicEditMutipleNewActivity
    @Suppress("UNCHECKED_CAST")
    substitute.mImagePaths = (substitute.intent.getSerializableExtra("imagePaths") as java.util.ArrayList<String>?)
    @Suppress("UNCHECKED_CAST")
    substitute.mSourceDatas = (substitute.intent.getSerializableExtra("data") as java.util.ArrayList<com.elvivan.implement_module_scanner.bean.PicEditCropBean>?)
    substitute.mIndex = substitute.intent.getIntExtra("index", substitute.mIndex)
    // The elvis covers a null extras bundle and leaves currentId unchanged.
    substitute.currentId = substitute.intent.extras?.getString("currentId",substitute.currentId)?:substitute.currentId
    // The same fallback applies here, so folderId keeps its current value when the intent has no
    // extras.
    substitute.folderId = substitute.intent.extras?.getString("folderId",substitute.folderId)?:substitute.folderId
    substitute.writeFlag = substitute.intent.getBooleanExtra("writeFlag", substitute.writeFlag)
    substitute.functionId = substitute.intent.getIntExtra("mFunctionId", substitute.functionId)
    @Suppress("UNCHECKED_CAST")
    substitute.addPaths = (substitute.intent.getSerializableExtra("addPaths") as java.util.ArrayList<String>?)
  }
}
