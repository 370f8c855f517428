/*
 * Copies extras from the starting intent into DocumentChangeActivity's autowired fields. Each
 * field's current value is the default, so a missing extra leaves it unchanged.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DocumentChangeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target1 = target as DocumentChangeActivity
        target1.mFileChangeType = target1.intent.getIntExtra("type", target1.mFileChangeType)
        target1.mFileFromType = target1.intent.getIntExtra("file_from_type", target1.mFileFromType)
        // A null extras bundle or a missing string keeps the existing mFileName, so it stays
        // non-null. The same holds for mFilePath below.
        target1.mFileName = target1.intent.extras?.getString("file_name_change", target1.mFileName) ?: target1.mFileName
        target1.mFilePath = target1.intent.extras?.getString("file_path_change", target1.mFilePath) ?: target1.mFilePath
    }
}
