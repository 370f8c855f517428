/*
 * Fills PicEditorResultActivity's injected fields from its intent when injected. "cropList" is
 * read as a serialized list. "folderId" and "mFunctionId" fall back to the fields' current values
 * when the extra is missing, and folderId is also kept when the intent has no extras.
 */
package com.elvivan.implement_module_scanner.ui.function.scanresult

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.implement_module_scanner.bean.PicEditCropBean

class `PicEditorResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PicEditorResultActivity
        substitute.picEditList = substitute.intent.getSerializableExtra("cropList") as ArrayList<PicEditCropBean>?
        substitute.folderId =
            if (null == substitute.intent.extras) substitute.folderId else substitute.intent.extras!!
                .getString("folderId", substitute.folderId)
        substitute.functionId = substitute.intent.getIntExtra("mFunctionId", substitute.functionId)
    }
}
