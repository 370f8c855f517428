/*
 * Fills PicEditSingleActivity's fields from its launch intent when ARouter injects it: the crop
 * bean from "data", the folder id from "folderId" and the function id from "mFunctionId".
 */
package com.elvivan.implement_module_scanner.ui.function.document.single

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PicEditSingleActivity$$ARouter$$Autowired` : ISyringe {
    private
    lateinit var serializationService: SerializationService

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: PicEditSingleActivity = target as PicEditSingleActivity
        substitute.mPicEditCropBean = substitute.intent.getParcelableExtra("data")
        // A missing folderId or mFunctionId keeps the field's current value, whereas a missing
        // "data" sets mPicEditCropBean to null.
        substitute.folderId = substitute.intent.extras?.getString("folderId", substitute.folderId) ?: substitute.folderId
        substitute.functionId = substitute.intent.getIntExtra("mFunctionId", substitute.functionId)
    }
}
