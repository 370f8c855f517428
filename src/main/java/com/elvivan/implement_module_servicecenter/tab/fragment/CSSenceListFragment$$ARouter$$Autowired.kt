/*
 * Fills CSSenceListFragment's mSenceId, tabId and mPageFrom from its arguments when ARouter
 * injects it.
 */
package com.elvivan.implement_module_servicecenter.tab.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

class `CSSenceListFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val target = `object` as CSSenceListFragment
        // Absent arguments keep the field defaults.
        val args = target.arguments ?: return
        // Each read passes the current field as its default, so a missing key leaves that field
        // unchanged.
        target.mSenceId = args.getString("sence_id", target.mSenceId)
        target.tabId = args.getLong("tabId", target.tabId)
        target.mPageFrom = args.getInt("pagefrom", target.mPageFrom)
    }
}
