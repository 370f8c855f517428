/*
 * Lets the user toggle push notices and ad-free mode, both stored in SwitchConfigManager, with
 * each switch view's selected state mirroring its flag. Clicks go through onClick, which carries a
 * ClickTrace annotation, and the companion's handleClick forwards to it for a given activity.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import aspect.annotation.ClickTrace
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsActivityPureModeBinding
import app.imageloader.SwitchConfigManager
import toast.ToastUtils2
import me.charity.core.base.activity.BaseBindingActivity
import org.aspectj.lang.JoinPoint

@Route(path = "/servicecenter/mine/PureModeActivity")
class CSPureModeActivity : BaseBindingActivity<CsActivityPureModeBinding>() {

    @ClickTrace
    override fun onClick(view: View) {
        when (view.id) {
            R.id.notice_push -> {
                // The flag flips first and the view then reads it back, so the view and the stored
                // value agree.
                SwitchConfigManager.isPushOn = !SwitchConfigManager.isPushOn
                mBinding.noticePush.isSelected = SwitchConfigManager.isPushOn
            }
            R.id.ad_switch -> {
                SwitchConfigManager.isNoADMode = !SwitchConfigManager.isNoADMode
                mBinding.adSwitch.isSelected = SwitchConfigManager.isNoADMode
                // The restart notice appears only when ad-free mode is turned on, not when it is
                // turned off.
                if (SwitchConfigManager.isNoADMode) {
                    ToastUtils2.showToast("关闭广告功能将在重新启动APP后生效")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screen capture is blocked with FLAG_SECURE unless either screen-recording flag is on.
        if (!SwitchConfigManager.isScreenRecordingOn && !SwitchConfigManager.isKolScreenRecordingOn){
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        setBaseTitleName("纯净模式")
        initView()
    }

    private fun initView() {
        addOnClickListener(mBinding.noticePush, mBinding.adSwitch)
        // Both views start from the stored flags, so reopening the page shows the current values.
        mBinding.noticePush.isSelected = SwitchConfigManager.isPushOn
        mBinding.adSwitch.isSelected = SwitchConfigManager.isNoADMode
    }

    companion object {
        @JvmStatic
        fun handleClick(activity: CSPureModeActivity, v: View, joinPoint: JoinPoint) = activity.onClick(v)
    }
}
