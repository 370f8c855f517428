/*
 * Fills fields of a DocumentSingleDetailActivity from the intent that launched it, through
 * ARouter's ISyringe inject hook. The integer and string fields keep their current values when the
 * matching extra is absent. dataArr is always overwritten, so it becomes null when there is no
 * "data" extra.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 *@function autowire
 */
class `DocumentSingleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as DocumentSingleDetailActivity
        substitute.dataArr = substitute.intent.getSerializableExtra("data") as java.util.ArrayList<com.elvivan.module.bean.arealm.RealmFileBean>?
        substitute.mCurrentPos = substitute.intent.getIntExtra("pos", substitute.mCurrentPos)
        // Bundle.getString with a default returns that default when the key is missing or maps to
        // null. The null check on extras covers intents that carry no bundle at all.
        substitute.currentId = if ((null == substitute.intent.extras)) substitute.currentId else
            substitute.intent.extras!!.getString("currentId", substitute.currentId)
        substitute.title = if ((null == substitute.intent.extras)) substitute.title else
            substitute.intent.extras!!.getString("title", substitute.title)
        substitute.titleCopy = if ((null == substitute.intent.extras)) substitute.titleCopy else
            substitute.intent.extras!!.getString("titleCopy", substitute.titleCopy)
        substitute.cardType = substitute.intent.getIntExtra("cardType", substitute.cardType)
    }
}
