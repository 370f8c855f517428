/*
 * Copies the imagePath and foldId launch extras into CountResultActivity's fields.
 */
package com.elvivan.implement_module_scanner.ui.function.count

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CountResultActivity$$ARouter$$Autowired` : ISyringe {

    private lateinit var serializationService: SerializationService

    override fun inject(target: Any?) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val targetThis = target as CountResultActivity

        // The default argument together with the elvis keeps the field's current value when the
        // key is missing or there are no extras at all.
        targetThis.mImagePath = targetThis.intent.extras?.getString(
            "imagePath",
            targetThis.mImagePath
        ) ?: targetThis.mImagePath

        targetThis.foldId =
            targetThis.intent.extras?.getString("foldId", targetThis.foldId) ?: targetThis.foldId
    }

    }
