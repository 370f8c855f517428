/*
 * Adapts the VipListener interface of CSBaseVCApiManager to the VIP center activity, handing each
 * result to the matching activity method. Null beans are passed through unchanged, so the
 * receiving methods have to handle null themselves.
 */
package com.elvivan.lib_vip.activity

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.export_module_servicecenter.bean.VipCenterBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import com.elvivan.lib_vip.utils.CSBaseVCApiManager

class VipCenterApiCallback(private val activity: BaseVIPCenterMVPActivity<*, *, *>) : CSBaseVCApiManager.VipListener {

        override fun onRulePopWindowInfo(rulePopWindowInfo: RulePopWindowInfoBean?) {
            activity.onRulePopInfoChanged(rulePopWindowInfo)
        }

        override fun onGoodsSelected(goodsBean: GoodsListBean?, type: String) {
            // The type string is forwarded untouched, and the activity decides what action it
            // stands for.
            activity.onPopupAction(goodsBean, type)
        }

        override fun onSubscribeRule(subscribeRule: SubscribeRuleBean?) {
            activity.addSubscribeRule(subscribeRule)
        }

        override fun onVipCenterList(vipCenterBean: MutableList<VipCenterBean.BuyAVipAllInnerBean>) {
            // Goes through a function on the activity class that takes the activity as its first
            // argument, not through an instance method.
            BaseVIPCenterMVPActivity.onVipPackagesReceived(activity, vipCenterBean)
        }
    }
