/*
 * Shows a centered membership prompt whose text and watch-ad button depend on the global ad-free
 * switch and on two flags. onCreate binds the layout, picks the text, then applies the flags.
 * setUseOrSaveFree(Boolean) and setForcedPayment can be called before or after creation, because
 * each stores its flag and re-runs the private overload, which does nothing until the binding
 * exists. Each of the three buttons asks the listener and dismisses only when it returns true, and
 * the listener is cleared on destroy.
 */
package com.elvivan.module.auth.widget.dialog

import android.content.Context
import app.core.ext.loadImage
import app.imageloader.SwitchConfigManager
import com.elvivan.module.auth.R
import com.elvivan.module.auth.databinding.CsXpopupIaaVipOpenRemindBinding
import com.lxj.xpopup.core.CenterPopupView

class CSIAAVIPOpenRemindXPopup(context: Context) : CenterPopupView(context) {
    private var mBinding: CsXpopupIaaVipOpenRemindBinding? = null
    private var isUseFree: Boolean = false
    private var isForcedPayment: Boolean = false

    private var mOnVIPRemindClickListener: OnVIPRemindClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.cs_xpopup_iaa_vip_open_remind
    }

    override fun onCreate() {
        super.onCreate()
        val binding = CsXpopupIaaVipOpenRemindBinding.bind(this.popupImplView).apply { mBinding = this }
        binding.vipBackImage.loadImage(R.mipmap.cs_ic_iaa_open_vip_back)
        binding.startVipCenter.loadImage(R.mipmap.cs_ic_iaa_start_vip_center)

        //根据开关设置提醒文字
        val remindContentStr = if (SwitchConfigManager.isAdFreeEnabled) {
            "开通会员解锁全部功能\n并且免除广告"
        } else {
            "开通会员解锁全部功能"
        }
        
        binding.remindContent.setText(remindContentStr)
        // Applies flags set before onCreate, since those earlier calls found no binding and
        // changed nothing on screen.
        this.setUseOrSaveFree()

        //关闭
        binding.xpopupClose.setOnClickListener {
            // With no listener set this tap does nothing, not even dismiss; a listener that
            // doesn't override a method gets the interface default of true and closes the popup.
            mOnVIPRemindClickListener?.let {
                if (it.onCloseClick()) {
                    dismiss()
                }
            }
        }
        //被点击开通会员回调
        binding.startVipCenter.setOnClickListener {
            mOnVIPRemindClickListener?.let {
                if (it.onOpenVIPClick()) {
                    dismiss()
                }
            }
        }
        // 看广告点击事件
        binding.startWatchAd.setOnClickListener {
            mOnVIPRemindClickListener?.let {
                if (it.onFreeClick()) {
                    dismiss()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the caller's listener so the destroyed popup no longer holds a reference to it.
        setOnVIPRemindClickListener(null)
    }

    //点击监听
    fun setOnVIPRemindClickListener(mOnVIPRemindClickListener: OnVIPRemindClickListener?) {
        this.mOnVIPRemindClickListener = mOnVIPRemindClickListener
    }

    //设置看广告按钮使用的图片
    //isUseFree 为true 时使用 use 图片
    //isUseFree 为false 时使用 save 图片
    fun setUseOrSaveFree(isUseFree: Boolean) {
        this.isUseFree = isUseFree
        this.setUseOrSaveFree()
    }
    
    //设置是否是强制付费弹窗
    fun setForcedPayment(isForcedPayment: Boolean) {
        this.isForcedPayment = isForcedPayment
        this.setUseOrSaveFree()
    }
    
    private fun setUseOrSaveFree() {
        mBinding?.run {
            // 如果开启了免广告开关且不是强制付费弹窗，则显示看广告按钮
            if (SwitchConfigManager.isAdFreeEnabled && !isForcedPayment) {
                if (isUseFree) {
                    startWatchAd.loadImage(R.mipmap.cs_ic_iaa_watch_ad_use)
                } else {
                    startWatchAd.loadImage(R.mipmap.cs_ic_iaa_watch_ad_save)
                }
                startWatchAd.visibility = VISIBLE
            } else {
                startWatchAd.visibility = GONE
            }
        }
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    /**
     * Each callback returns whether the popup should close, and the defaults of true let an
     * implementer override only the clicks it cares about.
     */
    interface OnVIPRemindClickListener {
        // 开通VIP点击回调
        fun onOpenVIPClick(): Boolean {
            return true
        }

        // 看广告点击回调
        fun onFreeClick(): Boolean {
            return true
        }

        fun onCloseClick(): Boolean {
            return true
        }
    }
}
