/*
 * Keeps app-wide flags and counters in one MMKV-backed singleton, so each property read or write
 * goes straight to storage. The delegates fall back to their declared defaults until a value has
 * been stored.
 */
package app.sdkinit

import app.mmkv.MmkvStore
import com.dylanc.mmkv.mmkvBoolean
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvLong
import com.dylanc.mmkv.mmkvParcelable
import com.dylanc.mmkv.mmkvString
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.tencent.mmkv.MMKV

object LocalFlagManager : MmkvStore("CS_LocalFlagManager") {
    /**
     * Opened in multi-process mode so that separate processes of the app read and write the same
     * values; every delegate below uses this kv.
     */
    override val kv: MMKV = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)

    @JvmStatic
    var isAcceptAgreement by mmkvBoolean(false)

    /**
     * 引导功能数据
     */
    var guideFunctionBean by mmkvParcelable<ReloadingBean>()

    /**
     * 开屏广告出价
     */

    @JvmStatic
    var isPostSplashADECPM by mmkvBoolean(true)

    /**
     * 沉浸式预览页面，Lottie动画是否显示
     */
    @JvmStatic
    var isImmersivePreviewLottieShow by mmkvBoolean(true)

    /**
     * ChangeCourse
     */
    @JvmStatic
    var isShowChangeCourse by mmkvBoolean(true)

    /**
     * 换脸但流程Lottie
     */
    @JvmStatic
    var isChangeFaceLottieShow by mmkvBoolean(true)

    /**
     * 给出好评弹窗，取消时的时间戳
     */
    @JvmStatic
    var ratePopUpCloseTime by mmkvLong(0)

    /**
     * 给出好评弹窗，是否弹出成功
     */
    @JvmStatic
    var isPopRatingForm by mmkvBoolean(false)


    /**
     * 整个app启动的次数
     */
    @JvmStatic
    var codeLaunchTimes by mmkvInt(0)

    /**
     * 热启动时是否隐藏开屏广告
     */
    @JvmStatic
    var isHideHotSplash by mmkvBoolean(false)

    /**
     * 事件上报SessionId
     */
    @JvmStatic
    var eventSessionId by mmkvString()

}
