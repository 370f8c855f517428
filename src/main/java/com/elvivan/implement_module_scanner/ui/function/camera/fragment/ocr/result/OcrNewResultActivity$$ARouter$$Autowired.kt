/*
 * Copies OcrNewResultActivity's launch extras into its fields: "cropBeans" as the list of crop
 * beans, "currentId", the page "pos" and the "write" flag. The list and the id become null when
 * their extras are absent.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.implement_module_scanner.bean.PicEditCropBean

class `OcrNewResultActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute: OcrNewResultActivity = `object` as OcrNewResultActivity
        // The list cast is unchecked, so a wrong element type shows up only when elements are
        // read.
        @Suppress("UNCHECKED_CAST")
        substitute.mCropBeans = substitute.intent.getSerializableExtra("cropBeans") as ArrayList<PicEditCropBean>?
        substitute.currentId = substitute.intent.getStringExtra("currentId")
        // Absent extras keep the field defaults (page 0, handwriting off).
        substitute.index = substitute.intent.getIntExtra("pos", substitute.index)
        substitute.mWrite = substitute.intent.getBooleanExtra("write", substitute.mWrite)
    }
}
