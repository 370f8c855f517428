/*
 * ARouter field injection for OcrEditNewActivity: it reads the "imagePaths" list and the "config"
 * bean from the starting intent's serializable extras.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.implement_module_scanner.bean.CameraConfigBean

class `OcrEditNewActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute: OcrEditNewActivity = `object` as OcrEditNewActivity
        // The list cast is unchecked, and a missing extra leaves its field null.
        @Suppress("UNCHECKED_CAST")
        substitute.mImagePaths = substitute.intent.getSerializableExtra("imagePaths") as ArrayList<String>?
        substitute.mCameraConfigBean = substitute.intent.getSerializableExtra("config") as CameraConfigBean?
    }
}
