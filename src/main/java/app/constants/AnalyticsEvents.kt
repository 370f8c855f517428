/*
 * Collects the string constants used as tracking event names and keys, plus one derived map, in a
 * single object. Every member except pageParams is a compile-time constant, so call sites get the
 * literal inlined and the order of declarations inside the object does not affect any value.
 * pageParams is the only member computed at run time, built once from two of these constants.
 */
package app.constants

object AnalyticsEvents {
    const val privateProtocolShow = "private_protocol_show" //隐私协议弹窗显示埋点
    const val eventId = "event_id"
    const val homeBannerClick = "home_banner_click" //首页轮播区域点击
    const val facechangeSingSave = "facechange_sing_save"
    const val hairchangeMake = "hairchange_make"
    const val subscribePaytypeClick = "subscribe_paytype_click" //点击支付方式事件
    const val templateSegmentation = "template_segmentation"
    const val subscribe = "subscribe" //订阅页事件key
    /**
     * Built on first read and then reused for later reads. With the current strings it holds
     * exactly one entry, "page_name" mapped to "page_from". Because pageName and pageFrom are
     * const, referring to them here, before their declarations below, still yields their literal
     * values.
     */
    val pageParams: Map<String, String> by lazy { mapOf(pageName to pageFrom) }
    const val effectAvatarMake = "effect_avatar_make"
    const val hairchangeHomeShow = "hairchange_home_show"
    const val facechangePictureSave = "facechange_picture_save" //保存图片事件
    const val subscribePayClick = "subscribe_pay_click" //订阅页开通按钮点击事件
    const val customerService = "customer_service" //意见反馈页event事件
    const val login = "login" //登录页event事件
    const val tutorial = "tutorial"
    const val webTransAd = "web_trans_ad"
    const val hairchangeHome = "hairchange_home"
    const val hairchangeMakeHairClick = "hairchange_make_hair_click" //发型特征项点击事件
    const val templateMain = "template_main" //模板玩法主页
    const val effectGender = "effect_gender"
    const val tutorialShow = "tutorial_show"
    const val homeShow = "home_show"
    const val attr = "attr"
    const val tutorialClick = "tutorial_click"
    /**
     * Also the sole key of pageParams, so changing this string changes that map's key as well.
     */
    const val pageName = "page_name"
    const val templateFriendsSave = "template_friends_save"
    const val facechangeMake = "facechange_make"
    const val customerServiceClick = "customer_service_click" //意见反馈点击事件
    const val homeTransAdShow = "home_trans_ad_show"
    const val facechangeMain = "facechange_main" //换脸主页
    const val effectColouring = "effect_colouring"
    const val equityCode = "equity_code"
    const val homeFunctionClick = "home_function_click"
    const val effectAvatarSave = "effect_avatar_save"
    const val facechangeRingtone = "facechange_ringtone"
    const val hairchangeSaveClick = "hairchange_save_click" //点击保存结果按钮事件
    const val subscribeProtocolShow = "subscribe_protocol_show" //订阅页服务协议弹窗显示事件
    const val facechangeVideoSave = "facechange_video_save"
    const val templateFriendsMake = "template_friends_make"
    const val customerServiceShow = "customer_service_show" //意见反馈显示自定义埋点
    const val hairchangeMakeShow = "hairchange_make_show"
    const val hairchangeHomeButtonClick = "hairchange_home_button_click"
    const val privateProtocol = "private_protocol"
    const val effectMain = "effect_main"
    const val main = "main"
    const val me = "me" //我的event事件
    const val subscribeShow = "subscribe_show" //订阅页显示数据
    const val hairchangeHomeClick = "hairchange_home_click"
    const val home = "home" //首页event事件key
    /**
     * Also the value stored in pageParams, so changing this string changes that map's content too.
     */
    const val pageFrom = "page_from"
    const val effectAge = "effect_age"
    const val effectRestoration = "effect_restoration"
    const val hairchangeCamera = "hairchange_camera"
    const val subscribeProtocol = "subscribe_protocol" //订阅服务协议事件
    const val settings = "settings" //设置页事件key
    const val coldStartup = "cold_startup"
    const val other = "other"
    const val transAdDownload = "trans_ad_download"
    const val facechangeWallpaper = "facechange_wallpaper"
}
