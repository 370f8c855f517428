package com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.bean.IdentifyBean

/** Copies the fragment's arguments into IdentifySelectFragment's fields when inject is called. */
class `IdentifySelectFragment$$ARouter$$Autowired` : ISyringe {
    @Suppress("UNCHECKED_CAST")
    override fun inject(`object`: Any) {
        val target = `object` as IdentifySelectFragment
        // Absent arguments keep the field defaults.
        val args = target.arguments ?: return
        target.mDatas = args.getSerializable("data") as ArrayList<IdentifyBean>?
        target.mIdentifyBean = args.getSerializable("identify") as IdentifyBean?
    }
}
