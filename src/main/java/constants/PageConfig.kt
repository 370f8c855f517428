/*
 * Holds shared page-key strings, numeric and flag constants, and one lookup that turns a page key
 * into a two-item list of Chinese page labels. getPageTitles matches its argument against many of
 * the string constants below, and a few branches use equal string literals instead. All members
 * are compile-time constants except that function, so the object keeps no mutable state.
 */
package constants


/**
 * Because these are const vals, their values are inlined at each use site, so any code that uses
 * them must be recompiled after a value changes.
 */
object PageConfig {

    /**
     * Each numeric name spells its own value. oneInt equals one, twoInt equals two and threeInt
     * equals three, so either name of a pair gives the same result.
     */
    const val fiveInt = 5
    /**
     * The value of spashCodeLaunch keeps the name's spelling exactly, while SplashHotLaunch starts
     * with a lowercase letter in its value. Any lookup by string must use the value as written.
     */
    const val spashCodeLaunch = "spashCodeLaunch"
    const val SplashHotLaunch = "splashHotLaunch"
    const val orderFrom = "orderFrom"
    const val isStartFromGuide = "isStartFromGuide"
    const val isCustomAnim = "isCustomAnim"

    const val one = 1
    const val two = 2
    const val three = 3
    const val four = 4
    const val oneInt = 1
    const val twoInt = 2
    const val threeInt = 3
    const val minusOne = -1
    const val minusTwo = -2
    const val minusThree = -3
    const val minusFour = -4
    const val minusFive = -5
    const val minusSix = -6
    /**
     * Being a const false, any branch guarded only by this flag is known false at compile time.
     */
    const val featureEnabled = false

    /**
     * Returns a new MutableList on every call, so a caller that edits its copy does not change
     * what later calls return. The when compares the nullable argument with equals, so null
     * matches no key and takes the else branch.
     */
    fun getPageTitles(type: String?): MutableList<String> {
        // All branch keys are distinct strings, so the branch order does not change the result.
        // Matching is case-sensitive, so for example "Home" does not match HOME.
        return when (type) {
            //换发型
            HAIR_PAINT -> {
                mutableListOf(
                    "换发型编辑页",
                    "换发型编辑"
                )
            }
            //形象照
            XINGXIANGZHAO -> {
                mutableListOf(
                    "形象照页",
                    "形象制作"
                )
            }
            //名画滤镜
            PAINT_FILTER -> {
                mutableListOf(
                    "名画滤镜页",
                    "名画滤镜"
                )
            }
            // 照片上色
            PHOTO_COLOURATION -> {
                mutableListOf(
                    "照片上色页",
                    "照片上色"
                )
            }
            // 老照片修复
            PHOTO_RESTORATION -> {
                mutableListOf(
                    "老照片修复页",
                    "老照片修复"
                )
            }
            // 性别转换
            GENDER_CHANGE -> {
                mutableListOf(
                    "异性的你页",
                    "变换性别"
                )
            }

            //卡通头像
            KATONG -> {
                mutableListOf(
                    "卡通头像页",
                    "卡通头像"
                )
            }
            //来电秀
            CALL_SHOW -> {
                mutableListOf(
                    "来电秀预览页",
                    "来电秀制作"
                )
            }
            // Several branches, such as HOME, Guide_Page, Splash_page and "crosshair", repeat the
            // same label in both positions.
            HOME -> {
                mutableListOf(
                    "首页", "首页"
                )
            }
            MINE -> {
                // This is the same content the else branch returns, so a caller cannot tell MINE
                // apart from null or from an unknown key.
                mutableListOf(
                    "我的", "会员铭牌"
                )
            }
            Guide_Page -> {
                mutableListOf(
                    "引导页", "引导页"
                )
            }
            AI_DM -> {
                mutableListOf(
                    "AI动画预览页", "AI动画制作"
                )
            }

            //表情包
            STICKER -> {
                mutableListOf(
                    "表情包页", "表情包制作"
                )
            }
            //AI写真
            AI_PAGE -> {
                mutableListOf(
                    "AI写真页", "写真制作"
                )
            }
            Splash_page -> {
                mutableListOf(
                    "开屏页", "开屏页"
                )
            }
            //图片换脸成功页
            "face_pic_make_success" -> {
                // The branch key is a literal equal to FACE_PIC_MAKE_SUCCESS, and the same holds
                // for "face_make_success", "face_making", "age_change", "crosshair" and
                // "home_float". Changing one of those constants' values will not update its branch
                // here.
                mutableListOf(
                    "图片换脸成功页", "保存图片"
                )
            }
            //AI换脸成功页
            "face_make_success" -> {
                mutableListOf(
                    "AI换脸成功页", "保存视频"
                )
            }
            //Ai换脸视频预览页
            FACE_VIDEO -> {
                mutableListOf(
                    "AI换脸预览页", "换脸制作"
                )
            }
            //AI换脸制作
            "face_making" -> {
                mutableListOf(
                    "AI换脸制作中页", "换脸加速制作"
                )
            }
            //人像特效页
            AVATAR -> {
                mutableListOf(
                    "人像特效页", "人像特效"
                )
            }
            //特效预览页
            FACEEFFECT -> {
                mutableListOf(
                    "特效预览页", "特效制作"
                )
            }
            "age_change" -> {
                mutableListOf(
                    "时光相机页", "变换年龄"
                )
            }
            "crosshair" -> {
                mutableListOf(
                    "准星设置", "准星设置"
                )
            }
            "home_float" -> {
                // This key equals HOME_FLOAT, and its first label is the same as the first label
                // of the HOME branch.
                mutableListOf(
                    "首页", "悬浮球"
                )
            }
            else -> {
                // Catches null and every key without a branch, for example CHATGPT, VIDEO_TEMPLATE
                // or STYLE_TRANS.
                mutableListOf(
                    "我的", "会员铭牌"
                )
            }
        }
    }

    //变换年龄
    const val AGE_CHANGE = "age_change"

    //开屏
    const val Splash_page = "splash_page"

    /**
     * No branch in getPageTitles handles this key, so passing it returns the default labels.
     */
    const val CHATGPT = "chat_gpt"

    //引导页
    const val Guide_Page = "guide_page"

    //卡通头像
    const val KATONG = "katong"

    //形象照
    const val XINGXIANGZHAO = "xingxiangzhao"

    //名画滤镜
    const val PAINT_FILTER = "paint_filter"

    //照片上色
    const val PHOTO_COLOURATION = "photo_colouration"

    //老照片修复
    const val PHOTO_RESTORATION = "photo_restoration"

    //性别转换
    const val GENDER_CHANGE = "gender_change"

    //换发型编辑
    const val HAIR_PAINT = "hair_paint"

    //AI写真
    const val AI_PAGE = "ai_photo"

    //AI动画
    const val AI_DM = "ai_dm"

    const val CsEventData = "cs_event_data"

    //来电秀
    const val CALL_SHOW = "call_show"
    const val HOME = "home"
    const val HOME_FLOAT = "home_float"
    const val MINE = "mine"
    /**
     * This value uses a capitalised camel-case form, unlike the lowercase snake_case of MINE. The
     * two keys never compare equal.
     */
    const val MINE_BOTTOM = "MineBottom"
    const val CALLSHOW_LIST = "callshowList"
    const val STORE_LIST = "storeList"
    const val SPECIAL_LIST = "specialList"
    const val COLLECTION_LIST = "collectionList"
    const val FACE_LIST = "faceList"
    const val STYLE_TRANS = "style_trans"

    //表情包
    const val STICKER = "emoticons"

    //准星
    const val CROSSHAIR = "crosshair"

    //抠图
    const val PICTURESEGMENTATION = "picture_segmentation"

    //视频模板
    const val VIDEO_TEMPLATE = "video_template"

    //开屏
    const val SPLASH_ENTER_MAIN_PAGE = "splashEnterMainPage"

    const val SUBSCRIBE_MANAGER = "subscribe_manager"

    const val FACE_SUCC_BACK_TO_MAIN_PAGE = "faceSuccBackToMainPage"

    const val FACE_SAVE_WINDOW = "faceSaveWindow"

    /**
     * Code that matches on this key must use its value "faceMakingBottom", since the value does
     * not follow the constant's name.
     */
    const val FACE_SAVE_WINDOW_BOTTOM = "faceMakingBottom"

    //头像
    const val AVATAR = "avatar"

    const val PREVIEW_LIST = "previewList"

    //人脸视频页面
    const val FACE_VIDEO = "face_video"

    const val FACE_CARTOON = "face_cartoon"

    //换脸成功页面
    const val FACE_MAKE_SUCCESS = "face_make_success"

    const val QUIT_WINDOW = "QuitWindow"

    //图片换脸成功
    const val FACE_PIC_MAKE_SUCCESS = "face_pic_make_success"

    //人脸制作中页面
    const val FACE_MAKING = "face_making"

    //权益中心
    const val EQUITY_CODE_CENTER = "equity_code_center"

    const val PHOTO_MOVE = "photo_move"

    //特效
    const val FACEEFFECT = "face_effect"

    const val isCreateCoupon = "isCreateCoupon"

    /**
     * These keys share one prefix followed by a suffix. GROMORE_DRAF holds the value
     * "gromoreDraw", so a search by value must use that spelling.
     */
    const val GROMORE_SPLASH4 = "gromoreSplash4"

    const val GROMORE_SPLASH3 = "gromoreSplash3"

    const val GROMORE_SPLASH2 = "gromoreSplash2"

    const val GROMORE_SPLASH = "gromoreSplash"

    const val GROMORE_INTER_FULL = "gromoreInterFull"

    const val GROMORE_REWARDVIDEO = "gromoreRewardVideo"
    const val GROMORE_VER_FEED = "gromoreVerFeed"
    const val GROMORE_HOR_FEED = "gromoreHorFeed"
    const val GROMORE_DRAF = "gromoreDraw"

    /**
     * Each value is "1" followed by the name's three-digit suffix, for example home_087 gives
     * "1087". The values are Strings, so they compare with equals, not as numbers.
     */
    const val home_001 = "1001"
    const val home_003 = "1003"
    const val home_004 = "1004"
    const val home_005 = "1005"
    const val home_006 = "1006"
    const val home_007 = "1007"
    const val home_011 = "1011"
    const val home_013 = "1013"
    const val home_014 = "1014"
    const val home_017 = "1017"
    const val home_018 = "1018"
    const val home_019 = "1019"
    const val home_020 = "1020"
    const val home_025 = "1025"
    const val home_028 = "1028"
    const val home_029 = "1029"
    const val home_035 = "1035"
    const val home_036 = "1036"
    const val home_056 = "1056"
    const val home_057 = "1057"
    const val home_087 = "1087"
}
