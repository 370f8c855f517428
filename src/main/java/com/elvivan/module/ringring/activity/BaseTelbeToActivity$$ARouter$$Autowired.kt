/*
 * Copies launch Intent extras into a BaseTelbeToActivity's fields under the keys below, for
 * ARouter's automatic injection. When a key is missing, each field keeps its current value, except
 * the event bean.
 */
package com.elvivan.module.ringring.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.alibaba.android.arouter.launcher.ARouter

class `BaseTelbeToActivity$$ARouter$$Autowired`:ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // Looked up again from ARouter on every inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a BaseTelbeToActivity.
        val substitute = target as BaseTelbeToActivity<*>
        // String extras are read only when an extras bundle exists; otherwise the field is left as
        // it is.
        substitute.mOrderFrom =  if (substitute.intent.extras == null) substitute.mOrderFrom else substitute.intent.extras!!.getString("orderFrom", substitute.mOrderFrom)
        // Primitive extras fall back to the field's current value, so a missing key changes
        // nothing.
        substitute.mType =  substitute.intent.getIntExtra("type", substitute.mType)
        substitute.mGoodsType =  substitute.intent.getIntExtra("goodsType", substitute.mGoodsType)
        substitute.mUnSubscribeUrl =  if (substitute.intent.extras == null) substitute.mUnSubscribeUrl else substitute.intent.extras!!.getString("unSubscribe_Url", substitute.mUnSubscribeUrl)
        substitute.mFunctionPage =  if (substitute.intent.extras == null) substitute.mFunctionPage else substitute.intent.extras!!.getString("functionPage", substitute.mFunctionPage)
        substitute.mFunction =  if (substitute.intent.extras == null) substitute.mFunction else substitute.intent.extras!!.getString("function", substitute.mFunction)
        substitute.mFunctionId =  substitute.intent.getLongExtra("functionId", substitute.mFunctionId)
        substitute.mSilenceFlag =  substitute.intent.getIntExtra("silenceFlag", substitute.mSilenceFlag)
        substitute.mNoAuthCodeFlag =  substitute.intent.getIntExtra("noAuthCodeFlag", substitute.mNoAuthCodeFlag)
        substitute.mRouterPath =  if (substitute.intent.extras == null) substitute.mRouterPath else substitute.intent.extras!!.getString("routerPath", substitute.mRouterPath)
        // There is no default here: a missing cs_event_data sets the field to null.
        substitute.mEventBean = substitute.intent.getParcelableExtra<CSCustomEventBean>("cs_event_data")
    }
}
