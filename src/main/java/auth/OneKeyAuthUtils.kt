/*
 * Wraps the one-key phone login SDK: it checks that the SIM card is ready, opens the wireless
 * settings screen, and closes the SDK's authorisation page.
 */
package auth

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.Utils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager

/**
 * 一键登录辅助：是否具备本机号码认证条件（SIM 卡就绪），以及关闭授权页。
 */
object OneKeyAuthUtils {

    @JvmStatic
    fun isSupported(): Boolean {
        val tm = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // A null from the safe cast makes this comparison false, so a device without a telephony
        // service reports unsupported.
        return tm?.simState == TelephonyManager.SIM_STATE_READY
    }

    /** 打开系统网络设置，让用户开启移动数据 */
    @JvmStatic
    fun enableMobileData(context: Context) {
        context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun closeAuthPage(context: Context) {
        OneKeyLoginManager.getInstance().finishAuthActivity()
    }

    @JvmStatic
    fun stopAuth(context: Context) = closeAuthPage(context)
}
