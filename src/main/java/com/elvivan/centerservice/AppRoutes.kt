/*
 * Feeds one route map into ARouter's warehouse. register() reflectively calls the router's private
 * register(String) with four table classes: the router's own root and provider tables, and Root
 * and Providers here. Root announces every group under the one Group class, so loading any single
 * group runs Group.loadInto, which puts every resolvable route into the atlas at once. Providers
 * adds the provider routes again, keyed by the type a caller looks them up by. meta() resolves
 * each class by name on every call and drops names that do not resolve, so the map can list
 * classes the build lacks.
 */
package com.elvivan.centerservice

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

/**
 * The route table of the app: every @Route(path) of the tree and its class. ARouter reads such
 * tables from its compiler's output, found by a dex scan or its Gradle plugin; this build has
 * neither, so the app registers the table itself before the router starts, through the hook the
 * plugin uses. The route type comes from the class, as the compiler decides it.
 */
object AppRoutes {
    /**
     * Keys are route paths and values are fully qualified class names, looked up by string, so a
     * renamed or moved class drops out of routing without an error. The path is only a key and
     * need not match the class name: /scanner/fragment/PatchWorkActivity resolves to
     * LicenseResultActivity. The first path segment is the group.
     */
    val routes = mapOf(
        "/ar/activity/ARActivity" to "com.elvivan.ar.activity.ARActivity",
        "/baseadv/ADConfigImpl" to "ad.config.provider.ADConfigImpl",
        "/service/json" to "com.elvivan.centerservice.JsonServiceImpl",
        "/auth/SetCallShowPayActivity" to "com.elvivan.module.auth.activity.CSSetCallShowPayActivity",
        "/auth/SetCallShowVIPRemindActivity" to "com.elvivan.module.auth.activity.CSSetCallShowVIPRemindActivity",
        "/auth/SetWallPagerPayActivity" to "com.elvivan.module.auth.activity.CSSetWallPagerPayActivity",
        "/auth/SetWallPagerVIPRemindActivity" to "com.elvivan.module.auth.activity.CSSetWallPagerVIPRemindActivity",
        "/changeFace/preview/PicPreviewFragment" to "com.elvivan.implement_module_servicecenter.preview.fragment.CSPicPreviewFragment",
        "/common/webViewActivity" to "com.elvivan.lib_common_new.activity.WebViewActivity",
        "/login/RingLoginActivity" to "com.elvivan.lib_login.activity.CSRingLoginActivity",
        "/login/RingNewLoginActivity" to "com.elvivan.lib_login.activity.CSRingNewLoginActivity",
        "/login/RingNewLoginSendCodeActivity" to "com.elvivan.lib_login.activity.CSRingNewLoginSendCodeActivity",
        "/login/entrance/LoginActivity" to "com.elvivan.lib_login.activity.CSLoginActivity",
        "/login/yqb/YQBLoginActivity" to "com.elvivan.lib_login.activity.YQBLoginActivity",
        "/measure/activity/AreaPhotoActivity" to "com.elvivan.module.measure.photo_area.activity.AreaPhotoActivity",
        "/measure/activity/AreaPhotoResultActivity" to "com.elvivan.module.measure.photo_area.activity.AreaPhotoResultActivity",
        "/measure/activity/CameraMeasureHeightActivity" to "com.elvivan.module.measure.height.activity.CameraMeasureHeightActivity",
        "/measure/activity/CameraMeasureResultActivity" to "com.elvivan.module.measure.height.activity.CameraMeasureResultActivity",
        "/measure/activity/LevelActivity" to "com.elvivan.module.measure.level.LevelActivity",
        "/measure/activity/ProtractorActivity" to "com.elvivan.module.measure.protractor.ProtractorActivity",
        "/measure/activity/RulerActivity" to "com.elvivan.module.measure.ruler.activity.RulerActivity",
        "/ring/RingBusinessActivity" to "com.elvivan.module.ringring.activity.CSRingBusinessActivity",
        "/ring/MusicRingActivity" to "com.elvivan.module.ringring.activity.CSMusicRingActivity",
        "/ring/TelbeToActivity" to "com.elvivan.module.ringring.activity.CSTelbeToActivity",
        "/scanner/DocumentChangeActivity" to "com.elvivan.implement_module_scanner.ui.function.documentChange.DocumentChangeActivity",
        "/scanner/IdentDetailActivity" to "com.elvivan.implement_module_scanner.ui.function.identifyPhoto.IdentDetailActivity",
        "/scanner/IdentResultActivity" to "com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.IdentResultActivity",
        "/scanner/IdentifyDetailActivity" to "com.elvivan.implement_module_scanner.ui.function.identify.detail.IdentifyDetailActivity",
        "/scanner/IdentifySelectFragment" to "com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.IdentifySelectFragment",
        "/scanner/NormalCameraActivity" to "com.elvivan.implement_module_scanner.ui.function.camera.NormalCameraActivity",
        "/scanner/OcrDetailEditorActivity" to "com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.OcrDetailEditorActivity",
        "/scanner/OcrEditNewActivity" to "com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.OcrEditNewActivity",
        "/scanner/OcrResultActivity" to "com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.OcrNewResultActivity",
        "/scanner/ToolsLinkToTextActivity" to "com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextActivity",
        "/scanner/ToolsLinkToTextShowActivity" to "com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextShowActivity",
        "/scanner/ToolsMd5Activity" to "com.elvivan.implement_module_scanner.ui.function.tool.ToolsMd5Activity",
        "/scanner/ToolsRemoveLogoActivity" to "com.elvivan.implement_module_scanner.ui.function.tool.ToolsRemoveLogoActivity",
        "/scanner/activity/CameraExActivity" to "com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity",
        "/scanner/activity/CountCropActivity" to "com.elvivan.implement_module_scanner.ui.function.count.CountCropActivity",
        "/scanner/activity/CountEditActivity" to "com.elvivan.implement_module_scanner.ui.function.count.CountEditActivity",
        "/scanner/activity/CountResultActivity" to "com.elvivan.implement_module_scanner.ui.function.count.CountResultActivity",
        "/scanner/activity/IdentifyResultActivity" to "com.elvivan.implement_module_scanner.ui.function.identify.IdentifyResultActivity",
        "/scanner/activity/LoginActivity" to "com.elvivan.implement_module_scanner.ui.function.login.LoginActivity",
        "/scanner/activity/MainActivity" to "com.elvivan.implement_module_scanner.ui.MainActivity",
        "/scanner/activity/PicEditorResultActivity" to "com.elvivan.implement_module_scanner.ui.function.scanresult.PicEditorResultActivity",
        "/scanner/activity/PicPreViewActivity" to "com.elvivan.implement_module_scanner.ui.function.scanpreview.PicPreViewActivity",
        "/scanner/activity/PicsCropActivity" to "com.elvivan.implement_module_scanner.ui.function.crop.PicsCropActivity",
        "/scanner/activity/ScannerHotActivity" to "com.elvivan.implement_module_scanner.ui.splash.hot.ScannerHotActivity",
        "/scanner/activity/SimpleCameraExActivity" to "com.elvivan.implement_module_scanner.ui.function.document.SimpleCameraExActivity",
        "/scanner/activity/SingleVipCenterActivity" to "com.elvivan.implement_module_scanner.ui.vipcenter.SingleVipCenterActivity",
        "/scanner/activity/VipCenterActivity" to "com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity",
        "/scanner/activity/WebViewCountActivity" to "com.elvivan.implement_module_scanner.ui.function.web.WebViewCountActivity",
        "/scanner/activity/ZenbeNixPreviewActivity" to "com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake.ZenbeNixPreviewActivity",
        "/scanner/activity/ZenbeNixResultActivity" to "com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake.ZenbeNixResultActivity",
        "/scanner/document/DocumentDetailActivity" to "com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentDetailActivity",
        "/scanner/document/DocumentSingleDetailActivity" to "com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentSingleDetailActivity",
        "/scanner/fragment/CopyMoveActivity" to "com.elvivan.implement_module_scanner.ui.tab.file.oldabout.CopyMoveActivity",
        "/scanner/fragment/CopyMoveNewActivity" to "com.elvivan.implement_module_scanner.ui.tab.file.oldabout.CopyMoveNewActivity",
        "/scanner/fragment/CouponPopActivity" to "com.elvivan.implement_module_scanner.ui.function.document.coupon.CouponPopActivity",
        "/scanner/fragment/DocumentFolderActivity" to "com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentFolderActivity",
        "/scanner/fragment/DocumentFragment" to "com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment",
        "/scanner/fragment/DocumentInnerActivity" to "com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentInnerActivity",
        "/scanner/fragment/DocumentMoveActivity" to "com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentMoveActivity",
        "/scanner/fragment/DocumentMyImportActivity" to "com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentMyImportActivity",
        "/scanner/fragment/DocumentOutFileActivity" to "com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentOutFileActivity",
        "/scanner/fragment/DocumentResultsActivity" to "com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentResultsActivity",
        "/scanner/fragment/DocumentSearchActivity" to "com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSearchActivity",
        "/scanner/fragment/DocumentSearchNewActivity" to "com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSearchNewActivity",
        "/scanner/fragment/DocumentSelectActivity" to "com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectActivity",
        "/scanner/fragment/DocumentSelectNewActivity" to "com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectNewActivity",
        "/scanner/fragment/FileFragment" to "com.elvivan.implement_module_scanner.ui.tab.file.FileFragment",
        "/scanner/fragment/FoldMergeRangeActivity" to "com.elvivan.implement_module_scanner.ui.tab.file.oldabout.FoldMergeRangeActivity",
        "/scanner/fragment/HomeFragment" to "com.elvivan.implement_module_scanner.ui.tab.home.HomeFragment",
        "/scanner/fragment/MineFragment" to "com.elvivan.implement_module_scanner.ui.tab.mine.MineFragment",
        "/scanner/fragment/MoreSettingActivity" to "com.elvivan.implement_module_scanner.ui.tab.mine.MoreSettingActivity",
        "/scanner/fragment/PatchWorkActivity" to "com.elvivan.implement_module_scanner.ui.function.cardscan.LicenseResultActivity",
        "/scanner/fragment/PicEditActivity" to "com.elvivan.implement_module_scanner.ui.function.document.single.PicEditActivity",
        "/scanner/fragment/PicEditMutipleNewActivity" to "com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity",
        "/scanner/fragment/PicEditSingleActivity" to "com.elvivan.implement_module_scanner.ui.function.document.single.PicEditSingleActivity",
        "/scanner/fragment/RetainPopActivity" to "com.elvivan.implement_module_scanner.ui.vipcenter.retain.RetainPopActivity",
        "/scanner/fragment/ScanGuideActivity" to "com.elvivan.implement_module_scanner.ui.function.guide.ScanGuideActivity",
        "/scanner/fragment/ToolFragment" to "com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment",
        "/servicecenter/MobClickAgentServiceImpl" to "app.callbacks.CSMobClickAgentServiceImpl",
        "/servicecenter/SeviceCenterImpl" to "app.callbacks.ServiceCenterImpl",
        "/servicecenter/UserOperateServiceImpl" to "app.callbacks.UserOperateServiceImpl",
        "/servicecenter/UserPayServiceImpl" to "com.elvivan.implement_module_servicecenter.impl.CSUserPayServiceImpl",
        "/servicecenter/comment/CustomUserCommentActivity" to "com.elvivan.implement_module_servicecenter.comment.activity.CSCustomUserCommentActivity",
        "/servicecenter/entrance/AgreementActivity" to "com.elvivan.implement_module_servicecenter.entrance.activity.CSAgreementActivity",
        "/servicecenter/entrance/GuidePageActivity" to "com.elvivan.implement_module_servicecenter.entrance.activity.CSGuidePageActivity",
        "/servicecenter/entrance/GuidePageFragment" to "com.elvivan.implement_module_servicecenter.entrance.fragment.GuidePageFragment",
        "/servicecenter/home/HomeFragment" to "com.elvivan.implement_module_servicecenter.home.CSHomeFragment",
        "/servicecenter/mine/CSPermissionActivity" to "com.elvivan.implement_module_servicecenter.mine.activity.CSPermissionActivity",
        "/servicecenter/mine/CommonProblemActivity" to "com.elvivan.implement_module_servicecenter.mine.activity.CSCommonProblemActivity",
        "/servicecenter/mine/CourseActivity" to "com.elvivan.implement_module_servicecenter.mine.activity.CSCourseActivity",
        "/servicecenter/mine/DebugInfoActivity" to "com.elvivan.implement_module_servicecenter.mine.activity.CSDebugInfoActivity",
        "/servicecenter/mine/FilingInfoActivity" to "com.elvivan.implement_module_servicecenter.mine.activity.CSFilingInfoActivity",
        "/servicecenter/mine/HelpAndServiceActivity" to "com.elvivan.implement_module_servicecenter.mine.activity.CSContactServiceActivity",
        "/servicecenter/mine/PureModeActivity" to "com.elvivan.implement_module_servicecenter.mine.activity.CSPureModeActivity",
        "/servicecenter/mine/ServiceIMActivity" to "com.elvivan.implement_module_servicecenter.mine.activity.CSServiceIMActivity",
        "/servicecenter/mine/SetUpActivity" to "com.elvivan.implement_module_servicecenter.mine.activity.CSSetUpActivity",
        "/servicecenter/mine/SubscribeManagerActivity" to "com.elvivan.implement_module_servicecenter.mine.activity.CSSubscribeManagerActivity",
        "/servicecenter/mine/UserReportActivity" to "com.elvivan.implement_module_servicecenter.mine.activity.CSUserReportActivity",
        "/servicecenter/preview/ADPreviewFragment" to "com.elvivan.implement_module_servicecenter.preview.fragment.MelreTixADFragment",
        "/servicecenter/preview/PreviewActivity" to "com.elvivan.implement_module_servicecenter.preview.activity.MelreTixActivity",
        "/servicecenter/tab/ReloadingSpecialDetailsActivity" to "com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialDetailsActivity",
        "/servicecenter/tab/ReloadingSpecialListActivity" to "com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialListActivity",
        "/servicecenter/tab/SenceListFragment" to "com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceListFragment",
        "/servicecenter/tab/SenceTabFragment1" to "com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabFragment1",
        "/servicecenter/tab/SenceTabFragment2" to "com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabFragment2",
        "/servicecenter/tab/SenceTabSubFragment" to "com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabSubFragment",
        "/vip/CSVIPCenterExActivity" to "com.elvivan.lib_vip.activity.CSVIPCenterExActivity",
        "/vip/CSVipCenterFragment" to "com.elvivan.lib_vip.fragment.CSVipCenterFragment",
        "/vip/CSVipH5Activity" to "com.elvivan.lib_vip.activity.CSVipH5Activity",
        "/vip/ExperienceVipActivity" to "com.elvivan.lib_vip.activity.CSExperienceVipActivity",
        "/vip/SplashVipCenterActivity" to "com.elvivan.lib_vip.activity.CSSplashVipCenterActivity",
        "/vip/VipCenterActivity" to "com.elvivan.lib_vip.activity.CSVIPCenterActivity"
    )

    /** Meta of a route, or null while its class is not part of the build. */
    fun meta(path: String, className: String): RouteMeta? {
        // A name that does not resolve gives null, which Group and Providers skip. Class.forName
        // with one argument also initialises the class, so static initialisers run the first time
        // its route table is loaded.
        val clazz = try { Class.forName(className) } catch (e: ClassNotFoundException) { return null }
        // The type comes from the class, not from the path: /scanner/fragment/CopyMoveActivity
        // resolves to an Activity and becomes ACTIVITY despite the fragment segment.
        val type = when {
            // Checked before IProvider, so a class that were both an Activity and an IProvider
            // would be routed as an activity.
            android.app.Activity::class.java.isAssignableFrom(clazz) -> RouteType.ACTIVITY
            // Anything neither an Activity nor an IProvider falls to FRAGMENT, whatever its actual
            // type.
            IProvider::class.java.isAssignableFrom(clazz) -> RouteType.PROVIDER
            else -> RouteType.FRAGMENT
        }
        // Positional arguments in RouteMeta.build order: type, destination class, path, group,
        // then priority -1 and extra Int.MIN_VALUE. This overload records no parameter types for
        // the route.
        return RouteMeta.build(type, clazz, path, group(path), -1, Int.MIN_VALUE)
    }

    /**
     * Takes the text between the leading slash and the next one: for /ar/activity/ARActivity,
     * indexOf('/', 1) is 3 and the group is ar; for /service/json it is service. A path with no
     * second slash gives indexOf -1 and substring throws, so every new key must have at least two
     * segments.
     */
    fun group(path: String) = path.substring(1, path.indexOf('/', 1))

    /** Registers this table and the router's own tables; must run before ARouter.init. */
    fun register() {
        // LogisticsCenter.register is private, so it is found with getDeclaredMethod and made
        // accessible below; it is static, hence the null receiver in invoke.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        // The router's own tables come first and are named by string. The escaped \$\$ in Kotlin
        // yields the literal names ARouter$$Root$$arouterapi and ARouter$$Providers$$arouterapi.
        // The router instantiates each named class, so Root and Providers need public no-argument
        // constructors.
        listOf(
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
            Root::class.java.name,
            Providers::class.java.name
        ).forEach { register.invoke(null, it) }
    }

    class Root : IRouteRoot {
        /**
         * Many paths share a group, such as scanner; each repeat writes the same Group class under
         * the same key, so each group ends up listed once.
         */
        override fun loadInto(groups: MutableMap<String, Class<out IRouteGroup>>) {
            // Every group maps to one Group class, so which group the router asks for does not
            // change what gets loaded.
            routes.keys.forEach { groups[group(it)] = Group::class.java }
        }
    }

    class Group : IRouteGroup {
        /**
         * Ignores which group was requested and writes all routes, so after the first group load
         * the atlas already holds routes of every group.
         */
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            // Routes whose class does not resolve are left out of the atlas, while Root still
            // lists their group.
            routes.forEach { (path, name) -> meta(path, name)?.let { atlas[path] = it } }
        }
    }

    /** Services under the type they are looked up by, keyed as the compiler keys them. */
    class Providers : IProviderGroup {
        /**
         * The router's typed service lookup finds providers by a class name in this map, not by
         * path, so each provider is keyed by the type it is fetched as.
         */
        override fun loadInto(providers: MutableMap<String, RouteMeta>) {
            // Routes that do not resolve or are not providers are skipped; return@forEach moves to
            // the next entry.
            routes.forEach { (path, name) ->
                val meta = meta(path, name)?.takeIf { it.type == RouteType.PROVIDER } ?: return@forEach
                (listOfNotNull(meta.destination.superclass) + meta.destination.interfaces).forEach {
                    // Only the direct superclass and direct interfaces are examined. A class
                    // implementing IProvider itself is keyed by its own name, so it is fetched by
                    // its implementation class; an interface extending IProvider keys it by that
                    // interface. If the destination extends a base that implements the service
                    // interface, the base's name becomes the key and the interface gets none.
                    if (it == IProvider::class.java) providers[meta.destination.name] = meta
                    else if (IProvider::class.java.isAssignableFrom(it)) providers[it.name] = meta
                }
            }
        }
    }
}
