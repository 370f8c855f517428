/*
 * Fills GuidePageFragment's mGuidePageBean from its fragment arguments when ARouter injects the
 * fragment.
 */
package com.elvivan.implement_module_servicecenter.entrance.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

class `GuidePageFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val target = `object` as GuidePageFragment
        // Absent arguments keep the field default.
        val args = target.arguments ?: return
        // If arguments exist but lack "guidePageBean", the field is set to null.
        target.mGuidePageBean = args.getParcelable("guidePageBean")
    }
}
