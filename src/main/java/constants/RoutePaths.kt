/*
 * Path strings for screens, fragments and service implementations, each starting with a segment
 * that groups it, such as servicecenter, changeFace, baseadv, ttsdk, aigc or subModule. Screen
 * paths mostly have three segments (group, area, class name), while service paths have two. As
 * const val values they are inlined into callers, so a changed path reaches a module only once
 * that module is rebuilt.
 */
package constants

object RoutePaths {
    // Service Center 主页面路由
    const val SERVICE_IM_ACTIVITY = "/servicecenter/mine/ServiceIMActivity"

    const val RELOADING_SPECIAL_LIST_ACTIVITY = "/servicecenter/tab/ReloadingSpecialListActivity"

    const val COURSE_ACTIVITY = "/servicecenter/mine/CourseActivity"

    const val RELOADING_SPECIAL_DETAILS_ACTIVITY = "/servicecenter/tab/ReloadingSpecialDetailsActivity"

    const val HOME_FRAGMENT = "/servicecenter/home/HomeFragment"

    const val AGREEMENT_ACTIVITY = "/servicecenter/entrance/AgreementActivity"

    const val SUBSCRIBE_MANAGER_ACTIVITY = "/servicecenter/mine/SubscribeManagerActivity"

    const val COMMON_PROBLEM_ACTIVITY = "/servicecenter/mine/CommonProblemActivity"

    const val GUIDE_PAGE_ACTIVITY = "/servicecenter/entrance/GuidePageActivity"

    const val SET_UP_ACTIVITY = "/servicecenter/mine/SetUpActivity"

    const val PURE_MODE_ACTIVITY = "/servicecenter/mine/PureModeActivity"

    const val CUSTOM_USER_COMMENT_ACTIVITY = "/servicecenter/comment/CustomUserCommentActivity"

    const val CS_PERMISSION_ACTIVITY = "/servicecenter/mine/CSPermissionActivity"

    const val AD_PREVIEW_FRAGMENT = "/servicecenter/preview/ADPreviewFragment"

    const val PREVIEW_ACTIVITY = "/servicecenter/preview/PreviewActivity"

    const val FILING_INFO_ACTIVITY = "/servicecenter/mine/FilingInfoActivity"

    /**
     * This preview path sits under the changeFace group, not servicecenter, as does
     * PIC_PREVIEW_FRAGMENT.
     */
    const val VIDEO_PREVIEW_FRAGMENT = "/changeFace/preview/VideoPreviewFragment"

    /**
     * The two tab fragment paths differ only by their trailing digit.
     */
    const val SENCE_TAB_FRAGMENT_1 = "/servicecenter/tab/SenceTabFragment1"

    const val SENCE_TAB_FRAGMENT_2 = "/servicecenter/tab/SenceTabFragment2"

    const val SENCE_TAB_SUB_FRAGMENT = "/servicecenter/tab/SenceTabSubFragment"

    const val SENCE_LIST_FRAGMENT = "/servicecenter/tab/SenceListFragment"

    const val PIC_PREVIEW_FRAGMENT = "/changeFace/preview/PicPreviewFragment"

    const val HELP_AND_SERVICE_ACTIVITY = "/servicecenter/mine/HelpAndServiceActivity"

    const val USER_REPORT_ACTIVITY = "/servicecenter/mine/UserReportActivity"

    // 广告配置相关路由路径
    const val AD_CONFIG_IMPL = "/baseadv/ADConfigImpl"

    const val GUIDE_PAGE_FRAGMENT = "/servicecenter/entrance/GuidePageFragment"

    // 服务相关路由路径
    const val USER_OPERATE_SERVICE_IMPL = "/servicecenter/UserOperateServiceImpl"

    const val USER_PAY_SERVICE_IMPL = "/servicecenter/UserPayServiceImpl"

    const val TTGYSDK_SERVICE_IMPL = "/ttsdk/TTGYSDKServiceImpl"

    const val AIGC_SERVICE_IMPL = "/aigc/AigcServiceImpl"

    const val SEVICE_CENTER_IMPL = "/servicecenter/SeviceCenterImpl"

    const val MOB_CLICK_AGENT_SERVICE_IMPL = "/servicecenter/MobClickAgentServiceImpl"

    const val SUB_MODULE_INIT_SERVICE_IMPL = "/subModule/SubModuleInitServiceImpl"

    /**
     * A screen path in the three-segment servicecenter/mine form, although it is listed after the
     * service paths.
     */
    const val DEBUG_INFO_ACTIVITY = "/servicecenter/mine/DebugInfoActivity"
}
