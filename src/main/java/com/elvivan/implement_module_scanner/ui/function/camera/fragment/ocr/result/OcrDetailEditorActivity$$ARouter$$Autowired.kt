/*
 * Copies OcrDetailEditorActivity's launch extras into its fields. "bean" always overwrites
 * mOcrResultBean and is null when absent, while "path" replaces mPath only when present.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.implement_module_scanner.bean.OcrResultBean

class `OcrDetailEditorActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute: OcrDetailEditorActivity = `object` as OcrDetailEditorActivity
        substitute.mOcrResultBean = substitute.intent.getSerializableExtra("bean") as OcrResultBean?
        substitute.mPath = substitute.intent.extras?.getString("path", substitute.mPath) ?: substitute.mPath
    }
}
