package com.elvivan.implement_module_scanner.ui.function.identifyPhoto

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.implement_module_scanner.bean.IdentBean

class `IdentDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute: IdentDetailActivity = `object` as IdentDetailActivity
        // A missing "bean" leaves mBean null, and the screen then sets nothing up.
        substitute.mBean = substitute.intent.getSerializableExtra("bean") as IdentBean?
    }
}
