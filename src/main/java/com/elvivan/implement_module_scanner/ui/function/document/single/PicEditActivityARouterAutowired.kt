/*
 * Copies the launch Intent's extras into PicEditActivity's fields. Each lookup uses the field's
 * current value as its default, so a missing extra keeps the initial value, while imagePaths and
 * data are cast from Serializable extras.
 */
package com.elvivan.implement_module_scanner.ui.function.document.single

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import java.util.ArrayList

class `PicEditActivity$$ARouter$$Autowired` :ISyringe{

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as PicEditActivity
        activity.mImagePaths = activity.intent.getSerializableExtra("imagePaths") as ArrayList<String>?
        activity.mIsSingle = activity.intent.getBooleanExtra("isSingle", activity.mIsSingle)
        activity.functionId = activity.intent.getIntExtra("mFunctionId", activity.functionId)
        // With no extras bundle, folderId keeps its default instead of being read from a null
        // Bundle.
        activity.folderId = if (activity.intent.extras == null) activity.folderId
            else activity.intent.extras!!.getString("folderId", activity.folderId)
        activity.from = activity.intent.getIntExtra("from", activity.from)
        activity.mCropBeans = activity.intent.getSerializableExtra("data") as ArrayList<PicEditCropBean>?
        activity.mIndex = activity.intent.getIntExtra("index", activity.mIndex)
    }
}
