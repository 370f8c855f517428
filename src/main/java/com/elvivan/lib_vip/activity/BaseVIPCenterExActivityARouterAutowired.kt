/*
 * Copies intent extras into the activity's routed fields, using each field's current value as the
 * default when an extra is absent.
 */
package com.elvivan.lib_vip.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找注入类，类名不可更改
class `BaseVIPCenterExActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService:SerializationService?=null
  override fun inject(target: Any) {
    serializationService=ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if the target is not a BaseVIPCenterExActivity.
    val substitute=target as BaseVIPCenterExActivity<*,*,*>
    substitute.mIsCustomAnim= substitute.intent.getBooleanExtra("isCustomAnim",substitute.mIsCustomAnim)
    substitute.mIsStartFromGuide= substitute.intent.getBooleanExtra("isStartFromGuide",substitute.mIsStartFromGuide)
    // The default applies only when extras exist; with no extras at all, the field keeps its
    // value.
    substitute.mOrderFrom = if (substitute.intent.getExtras() != null) substitute.intent.getExtras()!!.getString("orderFrom",substitute.mOrderFrom) else substitute.mOrderFrom
    substitute.mIsInSide= substitute.intent.getIntExtra("outApp",substitute.mIsInSide)
    // This call takes no default, so the field becomes null when the extra is missing.
    substitute.mEventBean= substitute.intent.getParcelableExtra<CSCustomEventBean>("cs_event_data")
  }
}
