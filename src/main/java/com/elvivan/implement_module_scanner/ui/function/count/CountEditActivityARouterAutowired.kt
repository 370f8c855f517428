/*
 * Copies the launching intent's extras into the four routed fields of CountEditActivity. inject
 * casts the target, reads imagePath and title as strings and reads list and newList as
 * serializable array lists, so it has to run before onCreate reads those fields.
 */
package com.elvivan.implement_module_scanner.ui.function.count

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.bean.CountResult

class `CountEditActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: CountEditActivity = target as CountEditActivity
    // When there is no extras bundle, or no such key, the field keeps its current value.
    substitute.mImagePath = (if (substitute.getIntent().getExtras() == null) substitute.mImagePath else substitute.getIntent().getExtras()!!.getString("imagePath", substitute.mImagePath))
    substitute.mTitle = (if (substitute.getIntent().getExtras() == null) substitute.mTitle else substitute.getIntent().getExtras()!!.getString("title", substitute.mTitle))
    // Unlike the strings, a missing list extra sets the field to null.
    substitute.mList = (substitute.getIntent().getSerializableExtra("list") as ArrayList<CountResult>?)
    substitute.newList = (substitute.getIntent().getSerializableExtra("newList") as ArrayList<CountResult>?)
  }
}
