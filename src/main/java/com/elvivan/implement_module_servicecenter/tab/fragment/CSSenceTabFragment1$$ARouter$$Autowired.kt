package com.elvivan.implement_module_servicecenter.tab.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

class `CSSenceTabFragment1$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val target = `object` as CSSenceTabFragment1
        // When "sence_id" is absent, the current mSenceId is kept.
        target.mSenceId = target.arguments?.getString("sence_id", target.mSenceId) ?: target.mSenceId
    }
}
