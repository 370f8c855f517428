/*
 * Collects the auth module's shared constants: the failure key and goto flags, remind, exchange
 * and scene types, Long function ids, and the numeric codes a failed authorization returns. isFace
 * returns true only for the fourteen function ids it lists, marking which functions go through the
 * face ability. Function ids are Long while scene types and codes are Int, so 1002 as a scene type
 * and 1002L as a function id never compare equal.
 */
package com.elvivan.module.auth.constant

/**
 * An object with const vals, so each value is inlined where it is used and isFace needs no
 * instance.
 */
object AuthConstant {

    //授权失败 通用key
    const val AUTH_FAILED_KEY = "cs_auth_failed_code"

    //没有充值
    const val AUTH_FAILED_GOTO_VIP = 1

    //默认
    const val AUTH_FAILED_GOTO_DEFAULT = 0

    /**
     * 提醒类型
     */
    const val REMIND_TYPE_WINDOW1 = 1

    const val REMIND_TYPE_WINDOW2 = 2

    //来电秀
    const val REMIND_TYPE_CALLSHOW = 3

    //壁纸
    const val REMIND_TYPE_WALLPAPER = 4

    /**
     * 兑换类型
     */
    //广告
    const val EXCHANGE_TYPE_ADS = "ads"

    //积分
    const val UNLOCK_TYPE_INTEGRAL = "integral"

    /**
     * 场景类型
     */
    //授权换权并跳转
    const val SENCE_TYPE_AUTH_JUMP = 1002

    //新的授权换权和跳转
    const val SENCE_TYPE_AUTH_JUMP_NEW = 1058

    //奖励授权换权
    const val SENCE_TYPE_AUTH_REWARD_EXCHANGE = 1055

    //授权换权
    const val SENCE_TYPE_AUTH_EXCHANGE = 1027


    //专享壁纸视频
    const val CHANGE_FACE_VIDEO = 1001L

    //专享壁纸轮播
    const val CHANGE_FACE_VIDEO_MULTIPLE = 1002L

    //专享壁纸轮播图
    const val CHANGE_FACE_PIC = 1003L

    //专享壁纸轮播图
    const val CHANGE_FACE_PIC_MULTIPLE = 1004L

    //编辑头发
    const val CHANGE_FACE_EDITHAIR = 1005L

    //选择后效果
    const val CHANGE_FACE_EFFECT = 1006L

    //卡通首页
    const val CHANGE_FACE_CARTOON = 1007L

    //风格转换
    const val CHANGE_FACE_TRANSSTYLE = 1008L

    //人物彩照
    const val CHANGE_FACE_COLORPHOTO = 1009L

    //年龄变化
    const val CHANGE_FACE_CHANGEAGE = 1010L

    //性别变化
    const val CHANGE_FACE_CHANGESEX = 1011L

    //创建来电秀
    const val CHANGE_FACE_CALLSHOW = 1012L

    //普通来电秀
    const val CHANGE_FACE_NORMAL_CALLSHOW = 1013L

    //自定义来电秀
    const val CHANGE_FACE_CUSTOM_CALLSHOW = 1014L

    //定制壁纸
    const val CHANGE_FACE_SETWALLPAPER = 1015L

    //普通定制
    const val CHANGE_FACE_NORMALWALLPAPER = 1016L

    //专属定制
    const val CHANGE_FACE_CUSTOMWALLPAPER = 1017L

    //多图来电秀
    const val CHANGE_FACE_CALLSHOW_MULTIPLE = 1018L

    //多图定制首页
    const val CHANGE_FACE_SETWALLPAPER_MULTIPLE = 1019L

    //百度换发
    const val CHANFE_HAIR_BAIDU = 1020L

    //创意壁纸
    const val CHANGE_FACE_AIPAINT = 1030L

    /**
     * 非换脸功能
     */
    // 多图拼接
    const val FUNCTION_COMBINE_MULTIPLE_IMAGES = 1043L

    // 图片切分
    const val FUNCTION_IMAGE_SPLIT = 1042L

    // AI拍摄
    const val FUNCTION_AI_PHOTO = 1044L

    // 抠图
    const val FUNCTION_BODY_SEGMENTATION = 1036L

    // 换背景
    const val FUNCTION_REPLACE_BACKGROUND = 1057L

    /**
     * 授权失败的code
     */
    const val AUTH_CODE_LOCK = 1010600008

    /**
     * Zero means success: AuthAfterImplement passes 0 on a successful response and branches on it
     * first, while 1010600008, the same value as AUTH_CODE_LOCK, sends it to the lock-info
     * request.
     */
    const val AUTH_CODE_SUCCESS = 0

    const val AUTH_CODE_USECOUNT = 1010600009

    //积分不足或者没有领取
    const val AUTH_CODE_INTEGRAL_NOT_ENOUGH = 1010600010

    //应用申请失败
    const val AUTH_APPLICATION_FAIL = 1010600002

    //换权卡片错误
    const val AUTH_CARD_ERROR = 1010600006

    //功能错误
    const val AUTH_FUNCTION_ERROR = 1010600007

    // 平台错误
    const val AUTH_PLATFORM_FAIL = 1010600004

    //产品与应用不匹配
    const val AUTH_PRODUCT_APPLICATION_NOT_MATCH = 1010600003
    /**
     * Apart from the lock code, AuthAfterImplement sends each of these codes to the same generic
     * failure callback.
     */
    const val AUTH_PRODUCT_FAIL = 1010600001

    //换权规则错误
    const val AUTH_RULE_ERROR = 1010600005

    //是否走人脸能力 根据功能id判断
    fun isFace(functionId: Long): Boolean {
        // The when compares against Long constants, so any id not listed, such as 1005 for hair
        // editing or 1030, returns false, while 1044 for AI photo returns true even though it is
        // declared among the non-face functions.
        return when (functionId.toLong()) {
            //专享壁纸视频
            CHANGE_FACE_VIDEO,

            //专享壁纸轮播
            CHANGE_FACE_VIDEO_MULTIPLE,

            //专享壁纸轮播图
            CHANGE_FACE_PIC,

            //专享壁纸轮播图
            CHANGE_FACE_PIC_MULTIPLE,

            //卡通首页
            CHANGE_FACE_CARTOON,

            //创建来电秀
            CHANGE_FACE_CALLSHOW,

            //普通来电秀
            CHANGE_FACE_NORMAL_CALLSHOW,

            //多图来电秀
            CHANGE_FACE_CALLSHOW_MULTIPLE,

            //定制壁纸
            CHANGE_FACE_SETWALLPAPER,

            //普通定制壁纸
            CHANGE_FACE_NORMALWALLPAPER,

            //定制壁纸多图
            CHANGE_FACE_SETWALLPAPER_MULTIPLE,

            //自定义来电秀
            CHANGE_FACE_CUSTOM_CALLSHOW,

            //自定义壁纸
            CHANGE_FACE_CUSTOMWALLPAPER,

            //AI拍摄照片
            FUNCTION_AI_PHOTO,
            -> true

            else ->
                false
        }
    }
}
