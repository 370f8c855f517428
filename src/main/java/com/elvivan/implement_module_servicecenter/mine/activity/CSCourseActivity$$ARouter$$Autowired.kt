/*
 * Copies the "path" and "title" extras of a CSCourseActivity's launch intent into mUrlPath and
 * mTitle when ARouter injects the activity.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CSCourseActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other object, or null, fails this cast, and the exception stops injection before either
    // field is written.
    val substitute = target as CSCourseActivity
    // When extras, the key or its value are missing, the field keeps its current value.
    substitute.mUrlPath = substitute.intent.extras?.getString("path", substitute.mUrlPath) ?: substitute.mUrlPath
    substitute.mTitle = substitute.intent.extras?.getString("title", substitute.mTitle) ?: substitute.mTitle
  }
}
