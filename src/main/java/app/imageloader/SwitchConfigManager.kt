package app.imageloader

import app.mmkv.MmkvStore
import com.dylanc.mmkv.mmkvBool
import com.dylanc.mmkv.mmkvFloat
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvLong
import com.dylanc.mmkv.mmkvParcelable
import com.dylanc.mmkv.mmkvString
import com.dylanc.mmkv.mmkvStringSet
import com.elvivan.lib_common_new.bean.ConfigBean
import com.elvivan.lib_common_new.bean.FileFormatBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.tencent.mmkv.MMKV
import adconfig.AdConfigBean
import com.google.gson.Gson

/**
 * A single shared store of switches, delegated to one MMKV instance. Each delegated property below
 * reads from and writes to that store when it is accessed, so values survive restarts. Most of
 * them are filled in from server config by setCsPayChannelFromBean.
 */
object SwitchConfigManager : MmkvStore("CS_SwitchConfigManager") {

    // Must be created before the delegates below, which read it
    override val kv: MMKV = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)

    @JvmStatic
    var csPayChannel by mmkvString("")
    @JvmStatic
    var isOpenYYSFirstSplashLogin by mmkvBool(false)
    @JvmStatic
    var isShowYYSFirstSplashLogin by mmkvBool(false)
    @JvmStatic
    var isOpenHuaweiUpdate by mmkvBool(false)
    @JvmStatic
    var isHaveReadClipContentPermission by mmkvBool(true)
    @JvmStatic
    var isShowSubscribeManager by mmkvBool(false)
    /**
     * The default of 1.1 only holds until setCsPayChannelFromBean copies bean.ad_ecpm_ratio over
     * it.
     */
    @JvmStatic
    var adEcpmRatio by mmkvFloat(1.1F)
    @JvmStatic
    var payMethod by mmkvString("")
    @JvmStatic
    var isOnAppStore by mmkvBool(false)
    @JvmStatic
    var ratingUserType by mmkvString()
    @JvmStatic
    var ratingMemberWeight by mmkvString()
    @JvmStatic
    var ratingAppLaunches by mmkvInt(1)
    @JvmStatic
    var ratingDaysBetween by mmkvInt(0)
    @JvmStatic
    var isFeedBackPageShow by mmkvBool(false)
    /**
     * The default of 80000 is replaced by bean.dual_inter_ecpm whenever a non-null config bean is
     * applied.
     */
    @JvmStatic
    var adEcpm by mmkvInt(80000)
    @JvmStatic
    var canUninstallRetain by mmkvBool(true)
    @JvmStatic
    var canOpenScreenPay by mmkvBool(true)

    @JvmStatic
    var vipGoodsShowStyle by mmkvInt(1)
    @JvmStatic
    var aliPaySubscribeRequestCount by mmkvInt(3)
    @JvmStatic
    var aliPaySubscribeRequestInterval by mmkvInt(1)
    @JvmStatic
    var guideAutoSkipSec by mmkvInt(3)
    @JvmStatic
    var guideLastPageAutoSkipSec by mmkvBool(false)

    @JvmStatic
    var createTaskRetryCount by mmkvInt(15)
    @JvmStatic
    var createTaskRetrySwitch by mmkvBool(false)
    @JvmStatic
    var mainPageShowADTime by mmkvLong(0L)
    @JvmStatic
    var adConfigJsonString by mmkvString()

    @JvmStatic
    var callShowPopupVideo by mmkvString()
    @JvmStatic
    var callShowPopupCover by mmkvString()
    @JvmStatic
    var wallpaperPopupCover by mmkvString()
    @JvmStatic
    var wallpaperPopupVideo by mmkvString()

    @JvmStatic
    var changeFaceMakingWaitingTime by mmkvInt(10)
    /**
     * 1 * 100000000L stores 100,000,000 by default. The bean's faceCountdown replaces it
     * unchanged, with no range check.
     */
    @JvmStatic
    var faceCountDownTime by mmkvLong(1 * 100000000L)

    @JvmStatic
    var defaultAvatar by mmkvString("")
    //提示开通会员文案
    @JvmStatic
    var callShowPromptOpenMembersContent by mmkvString("")//来电秀
    @JvmStatic
    var wallPaperPromptOpenMembersContent by mmkvString("")//壁纸

    /**
     * Declared with no default argument, so reads before any write return whatever the delegate
     * yields for a missing key.
     */
    @JvmStatic
    var vipJumpRoutePathBean by mmkvParcelable<ReloadingBean>()
    @JvmStatic
    var isTelbeToNormalFlowPath by mmkvBool(true)
    @JvmStatic
    var isSubscribeSwitchPosition by mmkvBool(true)
    var innerTestUrl by mmkvString("")

    @JvmStatic
    var isScreenRecordingOn by mmkvBool(true)
    @JvmStatic
    var isKolScreenRecordingOn by mmkvBool(false)
    /**
     * Stored already multiplied: setCsPayChannelFromBean writes text_rotation_time * 1000, so a
     * bean value of 3 stores 3000, the same as this default.
     */
    @JvmStatic
    var vipCenterTipBannerInterval by mmkvInt(3000)

    var vipCenterCoverUrl by mmkvString()
    var vipCenterVideoUrl by mmkvString()


    //============== ad开关
    @JvmStatic
    var isAppADShow by mmkvBool(true)
    @JvmStatic
    var isHomeScreenInsertADShow by mmkvBool(false)
    @JvmStatic
    var isFaceTemplateListADShow by mmkvBool(false)
    @JvmStatic
    var isImmersiveADShow by mmkvBool(false)
    @JvmStatic
    var isHotSplashADShow by mmkvBool(true)
    @JvmStatic
    var hotSplashADShowTime by mmkvInt(15)
    @JvmStatic
    var isNoADMode by mmkvBool(false)

    @JvmStatic
    var isSaveFaceVideoSuccessInsertADShow by mmkvBool(false)


    @JvmStatic
    var isSpecialChannel by mmkvBool(false)//是否是 特殊渠道
    @JvmStatic
    var isDefaultADShow by mmkvBool(false)
    @JvmStatic
    var isFaceListInsertScreenADShow by mmkvBool(true)
    @JvmStatic
    var listLoadMoreADShowFrequency by mmkvInt(1)//拉取数据广告的频率
    @JvmStatic
    var isRecallMemberSaveFaceVideoWithAD by mmkvBool(false)
    @JvmStatic
    var isShareMemberSaveFaceVideoWithAD by mmkvBool(false)//分享作品带广告
    @JvmStatic
    var isPostTrack by mmkvBool(false)//是否 成功回传渠道 商
    var listFirstADShowPosition by mmkvInt(3)//换脸模版列表接口广告 第一向广告
    var listADShowPosition by mmkvInt(5)//换脸模版列表接口广告 后续每个广告之间作品条数
    var groMorePreloadRequestInterval by mmkvInt(2)//groMore预加载请求间隔
    var groMorePreloadRequestNum by mmkvInt(2)//groMore每次提前预加载个数

    // gro 广告id
    var groMoreSplashSpace by mmkvString()
    var groMoreInterstitialFullSpace by mmkvString()
    var groMoreHorizontalFeedSpace by mmkvString()
    var groMoreVerticalFeedSpace by mmkvString()
    var groMoreDrawSpace by mmkvString()
    var groMoreRewardSpace by mmkvString()
    var groMoreInterstitialFullPreloadList by mmkvString()
    var groMoreHorizontalFeedPreloadList by mmkvString()
    var groMoreVerticalFeedPreloadList by mmkvString()


    //===============
    //vip引导浮窗开关
    var isVIPOpenGuideXPopupShow by mmkvBool()

    //积分支付方式开关：2 只显示微信，3 只显示支付宝，其他同时显示
    var newChatGPTIntegeralPayFlagSwitch by mmkvInt(1)

    //免广告开关（开通会员提醒弹窗显示看广告按钮）
    var isAdFreeEnabled by mmkvBool(false)

    //是否开启唤醒保活功能
    var keepAliveOn by mmkvBool(false)
    //后台保活时间
    var keepAliveMills by mmkvInt(0)

    //是否开启用户相册人脸
    var isOpenCustomFaceFromUserGallery by mmkvBool(true)

    //是否是跳过首次开通界面(隐藏开通)
    var isSkipFirstSubscriptionPage by mmkvBool(false)

    @JvmStatic
    var isReloadingShow by mmkvBool(true)

    @JvmStatic
    var faceRetryCount by mmkvInt(15)

    @JvmStatic
    var isAddWatermark by mmkvBool(false)

    @JvmStatic
    var touristLoginMethod by mmkvInt(1)
    //登录弹窗关闭按钮：1 隐藏
    var closeViewMode by mmkvInt(0)

    var isStartGuideVIPActivity by mmkvBool(true)

    var isShowSetUpDebug by mmkvBool(false)

    @JvmStatic
    var isLiveDetection by mmkvBool(false)
    @JvmStatic
    var isPictureSecurity by mmkvBool(false)
    @JvmStatic
    var isPushOn by mmkvBool(true)
    /**
     * Declared with no default. It is reset to videoSet by both setCsPayChannelFromBean and
     * setFileFormats before any other value is written.
     */
    var videoExt by mmkvStringSet()

    @JvmStatic
    var crosshairToggle by mmkvBool(false)

    // 桌面快捷方式开关: the "uninstallRetain" risk answer (the shortcuts open with isUninstall=1) / 启动页标记 (no ConfigBean field sets it)
    val isOpenShortcut get() = canUninstallRetain
    var splashFlag by mmkvBool(true)

    /**
     * Copies a server config bean into the stored switches. videoExt is reset to videoSet first,
     * even for a null bean. A null bean leaves every other switch at its last stored value. Each
     * "== 1" comparison is true only for exactly 1, so 0, 2 or -1 all store false. Numeric fields
     * are copied as-is, except the two GroMore preload values.
     */
    fun setCsPayChannelFromBean(bean: ConfigBean?) {
        videoExt = videoSet
        if (bean != null) {
            isReloadingShow = bean.face == 1
            isAddWatermark = bean.watermark == 1
            isOpenCustomFaceFromUserGallery = bean.custom_face_from_user_gallery == 1
            isLiveDetection = bean.comparison == 1
            isPictureSecurity = bean.picture_security == 1
            // Example: "after" stores 1, "before" 3 and "force_login" 4. Any other text, including
            // a null bind_type, falls to else and stores 2.
            touristLoginMethod = when (bean.bind_type) {
                "after" -> 1
                "force_login" -> 4
                "before" -> 3
                else -> 2
            }
            guideAutoSkipSec = bean.guideAutoSkipSec
            guideLastPageAutoSkipSec = bean.guideLastPageAutoSkipSec == 1
            vipCenterTipBannerInterval = bean.text_rotation_time * 1000
            isSubscribeSwitchPosition = bean.ring_unsub_portal == 1
            isTelbeToNormalFlowPath = bean.ring_callback_method == 1
            vipCenterCoverUrl = bean.membercover
            vipCenterVideoUrl = bean.membervideo
            // The built-in text is used only when the bean field is null. An empty string from the
            // bean is stored as-is.
            callShowPromptOpenMembersContent = bean.callshow_prompt_openmembers
                ?: "\u8bbe\u7f6e\u6765\u7535\u663e\u793a\u9700\u8981\u5148\u5f00\u901a\u4f1a\u5458\u5466\n3000+\u7cbe\u7f8e\u5b9a\u5236\u6a21\u677f\u7b49\u4f60\u4f7f\u7528"
            wallPaperPromptOpenMembersContent = bean.wallpaper_prompt_openmembers
                ?: "\u8bbe\u7f6e\u58c1\u7eb8\u9700\u8981\u5148\u5f00\u901a\u4f1a\u5458\u5466\n3000+\u7cbe\u7f8e\u5b9a\u5236\u6a21\u677f\u7b49\u4f60\u4f7f\u7528"
            // A null avatar is stored as an empty string, so readers get "" rather than null after
            // a bean is applied.
            defaultAvatar = bean.default_avatar ?: ""
            // These four are copied even when null. The OrDefault and OrEmpty getters below supply
            // fallbacks at read time.
            callShowPopupVideo = bean.PopupVideo
            callShowPopupCover = bean.PopupCover
            wallpaperPopupVideo = bean.wallpaperPopup
            wallpaperPopupCover = bean.wallpaperPopupCover
            changeFaceMakingWaitingTime = bean.changeFaceWaitTime
            faceCountDownTime = bean.faceCountdown
            createTaskRetryCount = bean.createTaskRetryCount
            createTaskRetrySwitch = bean.createTaskRetrySwitch == 1
            aliPaySubscribeRequestCount = bean.aliPaySubscribeRequestCount
            vipGoodsShowStyle = bean.vipGoodsShowStyle
            adEcpm = bean.dual_inter_ecpm
            isFeedBackPageShow = bean.cs_chat_type == 1
            groMoreInterstitialFullPreloadList = bean.gro_more_interstitial_full_preload_list
            groMoreHorizontalFeedPreloadList = bean.gro_more_horizontal_feed_preload_list
            groMoreVerticalFeedPreloadList = bean.gro_more_vertical_feed_preload_list
            // Non-positive values fall back to 2. For example, -1 or 0 stores 2, while 5 stores 5.
            groMorePreloadRequestInterval = if (bean.gro_more_preload_request_interval <= 0) 2
            else bean.gro_more_preload_request_interval
            // Written the opposite way round from the interval, but with the same rule: only a
            // positive count is kept, otherwise 2. So both stored values are at least 1.
            groMorePreloadRequestNum = if (bean.gro_more_preload_request_num > 0)
                bean.gro_more_preload_request_num else 2
            ratingUserType = bean.rating_user_type
            ratingMemberWeight = bean.rating_member_weight
            ratingAppLaunches = bean.rating_app_launches
            ratingDaysBetween = bean.rating_days_between
            // A null pay_method becomes "", which payMethodType maps to 1.
            payMethod = bean.pay_method ?: ""
            adEcpmRatio = bean.ad_ecpm_ratio
            aliPaySubscribeRequestInterval = bean.aliPaySubscribeRequestInterval
            isShowSubscribeManager = bean.isShowSubscribeManager == 1
            crosshairToggle = bean.crosshairToggle == 1
            isOpenHuaweiUpdate = bean.isOpenHuaweiUpdate == 1
            isOpenYYSFirstSplashLogin = bean.isOpenYYSFirstSplashLogin == 1
            csPayChannel = bean.csPayChannel ?: ""
        }
    }

    @JvmField
    val hwSet: Set<String> = setOf("png", "jpg", "jpeg", "webp")

    /**
     * This fixed set is the fallback list of video extensions that videoExt is reset to before a
     * server list is applied.
     */
    @JvmField
    val videoSet: Set<String> = setOf(
        "wmv", "avi", "dat", "mpeg", "mpg", "rm", "rmvb", "ram", "flv", "mp3", "mp4", "3gp", "mov", "divx", "dv",
        "vob", "mkv", "qt", "cpk", "fli", "flc", "f4v", "m4v", "mod", "m2t", "swf", "webm", "mts", "m2ts",
        "m2ts", "mpe", "ts", "div", "lavf", "dirac"
    )

    // 限时免费标签开关 (off unless set)
    var vipEnabled by mmkvBool(false)

    /**
     * Java-style getter over the stored switch. It returns false until something writes
     * vipEnabled.
     */
    @JvmStatic
    fun isVipEnabled(): Boolean {
        return vipEnabled
    }

    // 会员页视频开关
    var videoEnabled by mmkvBool(true)

    @JvmStatic
    fun isVideoEnabled(): Boolean {
        return videoEnabled
    }

    @JvmStatic
    fun isSetUpDebugVisible(): Boolean {
        return isShowSetUpDebug
    }

    // 3: alipay, 2: wechat, 1: anything else
    @JvmStatic
    fun payMethodType(): Int {
        // The comparison is exact and case-sensitive, so "Alipay", "" or an unset value all give
        // 1.
        return if (payMethod == "alipay") 3 else if (payMethod == "wechat") 2 else 1
    }

    @JvmStatic
    fun isScreenRecordingEnabled(): Boolean {
        return isScreenRecordingOn
    }

    @JvmStatic
    fun isFaceCheckOn(): Boolean {
        // True when either stored check is on. Both come from the bean's picture_security and
        // comparison fields.
        return isPictureSecurity || isLiveDetection
    }

    /**
     * Parses the stored string with a new Gson on each call, so nothing is cached. It returns null
     * when no string is stored or parsing throws. In that second case, the stack trace is printed
     * and the error is not passed on.
     */
    fun getAdConfig(): AdConfigBean? {
        val json = adConfigJsonString
        var config: AdConfigBean? = null
        if (json != null) {
            try {
                config = Gson().fromJson(json, AdConfigBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return config
    }

    /**
     * A null config leaves the stored string untouched. Otherwise config.toString() is stored, and
     * getAdConfig only returns an object if that text parses as AdConfigBean JSON.
     */
    fun setAdConfig(config: AdConfigBean?) {
        if (config != null) {
            adConfigJsonString = config.toString()
        }
    }

    /**
     * Maps a stored null to "". Unlike the three getters below, there is no fallback URL.
     */
    fun wallpaperPopupVideoOrEmpty(): String {
        return wallpaperPopupVideo ?: ""
    }

    /**
     * The fixed URL is used only when nothing is stored. An empty string written from the bean is
     * returned as-is.
     */
    fun callShowPopupCoverOrDefault(): String {
        return callShowPopupCover
            ?: "http://cdn.example/widgettest/common/20231007/6289e4e413a64b39ac7e4e3d7dd7fba8.png"
    }

    /**
     * Same rule as the cover getter: only null switches to the built-in video URL.
     */
    fun callShowPopupVideoOrDefault(): String {
        return callShowPopupVideo
            ?: "http://cdn.example/widgettest/common/20231007/a57a278615cb4246a3c6e87ba9652dba.mp4"
    }

    /**
     * Falls back to the built-in wallpaper cover only when the stored value is null.
     */
    fun wallpaperPopupCoverOrDefault(): String {
        return wallpaperPopupCover
            ?: "http://cdn.example/widgettest/common/20231007/5fce844c8f3a442e8296386163db31e8.png"
    }

    //设置后台支持的文件格式
    fun setFileFormats(fileFormatBean: FileFormatBean?) {
        // Reset first so that a null bean leaves the default list in place.
        videoExt = videoSet
        if (fileFormatBean != null) {
            // The list is split on commas with no trimming. For example, "mp4,mov" gives
            // {"mp4","mov"}, but "mp4, mov" keeps " mov" with its leading space. An empty
            // fileFormat gives a set holding one empty string. Repeated entries collapse because
            // the result is a set.
            videoExt = fileFormatBean.fileFormat.split(",").toSet()
        }
    }

    const val MODE_DEFAULT = 1
    const val MODE_ALT_TWO = 2
    const val MODE_NONE = 3

}
