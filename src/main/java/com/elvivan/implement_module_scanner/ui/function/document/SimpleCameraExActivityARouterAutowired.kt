/*
 * Copies launch extras from the intent into fields of a SimpleCameraExActivity when ARouter
 * injects it. Each integer and string field keeps its current value when its extra is absent. The
 * two list fields take whatever the intent holds, so they become null when their extra is missing.
 */
package com.elvivan.implement_module_scanner.ui.function.document

import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SimpleCameraExActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if the target is not a SimpleCameraExActivity.
        val activity = target as SimpleCameraExActivity
        // The extra key is mFunctionId, not functionId, so callers must put the value under that
        // key.
        activity.functionId = activity.intent.getIntExtra("mFunctionId", activity.functionId)
        activity.subId = activity.intent.getIntExtra("subId", activity.subId)
        activity.editPosi = activity.intent.getIntExtra("editPosi", activity.editPosi)
        activity.from = activity.intent.getIntExtra("from", activity.from)
        activity.mImagePaths = activity.intent.getSerializableExtra("imagePaths") as ArrayList<String>?
        activity.currentId = if (activity.intent.extras == null) activity.currentId else activity.intent.extras!!
            .getString("currentId", activity.currentId)
        activity.mSourceDatas = activity.intent.getSerializableExtra("data") as ArrayList<PicEditCropBean>?
    }
}
