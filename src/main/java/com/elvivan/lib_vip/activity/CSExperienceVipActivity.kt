/*
 * Runs a zero-price trial membership flow opened by a scheme link. onCreate reads a SchemeInfoBean
 * extra, asks the presenter for goods info and shows a popup that outside touches and back presses
 * cannot dismiss. The presenter answers through onGoodsRights, and a zero-pay order is sent when
 * it reports hasRights or when the user taps pay in the popup. zeroPaySuccess marks the user as a
 * member and reloads user info, after which onUserInfo closes the popup and opens a market-comment
 * flow that finishes the activity. schemeInfoBean must be set before submitOrder or
 * showExperiencePopup runs, because both force-unwrap it.
 */
package com.elvivan.lib_vip.activity

import android.os.Build
import android.os.Bundle
import app.imageloader.ShortcutHelper
import app.servicecenter.ServiceCenterUtil
import app.user.UserInfoManager
import app.vip.callback.MeRightsCallbacks
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.bean.SchemeInfoBean
import com.elvivan.lib_login.bean.UserInfoBean
import com.elvivan.lib_vip.databinding.CsvipExperiencevipActivityBinding
import com.elvivan.lib_vip.widget.dialog.ExperienceXpopup
import dagger.hilt.android.AndroidEntryPoint
import com.lxj.xpopup.XPopup
import presenter.ExperienceVipPresenter
import toast.ToastUtils2

/**
 * description:
 * 体验套餐Activity
 */
@Route(path = "/vip/ExperienceVipActivity")
@AndroidEntryPoint
class CSExperienceVipActivity :
    Hilt_CSExperienceVipActivity<CsvipExperiencevipActivityBinding, MeRightsCallbacks.MeRightsListener, ExperienceVipPresenter>(),
    MeRightsCallbacks.MeRightsListener {
    /**弹窗*/
    private val experiencePopup by lazy {
        ExperienceXpopup(this).apply {
            // A true result orders with fromScheme set, so missing goods info is fetched again
            // instead of failing; false closes the screen.
            startPayClickBolck = {
                if (it) {
                    submitOrder(true)
                } else {
                    finish()
                }
            }
        }
    }

    private var goodsListBean: GoodsListBean? = null
    private var schemeInfoBean: SchemeInfoBean? = null
    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        schemeInfoBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(/* name = */ "schemeInfoBean", /* clazz = */ SchemeInfoBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("schemeInfoBean")
        } as? SchemeInfoBean?
        if (schemeInfoBean == null) {
            // Without the extra there is no goods id or image to use, so the activity closes
            // before any request or popup.
            finish()
            return
        }
        mPresenter.requestGoodsInfo(schemeInfoBean!!.goodsId.orEmpty(), false)
        showExperiencePopup()
    }

    override fun onGoodsRights(goodsListBean: GoodsListBean?, hasRights: Boolean) {
        this.goodsListBean = goodsListBean
        if (hasRights) {
            submitOrder(false)
        }
    }

    override fun onUserInfo(bean: UserInfoBean?) {
        hideLoading()
        experiencePopup.dismiss()
        ServiceCenterUtil.getUserOperateService()?.gotoMarketComment(this) {
            finish()
        }
    }

    private fun submitOrder(fromScheme: Boolean) {
        if (goodsListBean == null) {
            // A popup tap refetches goods info, while the automatic path from onGoodsRights only
            // shows a toast.
            if (fromScheme) {
                mPresenter.requestGoodsInfo(schemeInfoBean!!.goodsId.orEmpty(), true)
            } else {
                ToastUtils2.showToast("获取套餐信息失败")
            }
            return
        }
        goodsListBean?.let {
            // The loading view stays up until onUserInfo hides it.
            showLoadingView("")
            mPresenter.requestZeroPay(it.getRealPrice(), it.id, it.getDiscountAmount(), "member", it.gType)
        }
    }

    /**0元购成功*/
    override fun zeroPaySuccess() {
        UserInfoManager.isMember = true
        ShortcutHelper.removeAllShortcuts(this)

        mPresenter.loadUserInfo()
    }

    override fun paySuccess() {}

    private fun showExperiencePopup() {
        // The popup is a single lazy instance, so this guard stops it from being shown twice.
        if (experiencePopup.isShow) return
        experiencePopup.setImageUrl(schemeInfoBean!!.imageUrl.orEmpty())
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(experiencePopup)
            .show()
    }
}
