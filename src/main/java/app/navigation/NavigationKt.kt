/*
 * Sends an Activity or Fragment to a target taken from SwitchConfigManager.vipJumpRoutePathBean,
 * or to the service center channel path when that bean has no real route path. The plain variants
 * hand the channel path to the same-named overloads. The result variants instead resolve it
 * through ARouter into an Intent, which ActivityLauncher starts so the result reaches the given
 * callback.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import app.imageloader.SwitchConfigManager
import app.servicecenter.ServiceCenterUtil
import com.dylanc.tracker.putReferrerTrackNode
import com.alibaba.android.arouter.launcher.ARouter
import launcher.ActivityLauncher
import com.alibaba.android.arouter.core.LogisticsCenter
import ui.effects.navigateFromActivity
import ui.effects.navigateFromFragment

/**
 * 从Activity跳转
 * 优先通过路由跳转，如果没有路由路径则走客服中心路由
 */
fun Activity.navigateFromActivity(
    bundle: Bundle? = null,
    animated: Boolean = false
) {
    val bean = SwitchConfigManager.vipJumpRoutePathBean
    // A null bean makes the safe call yield null, so a missing bean and an empty path both take
    // the fallback; the !! throws if getServiceCenter() returns null.
    if (bean?.getRealRoutePath().isNullOrEmpty()) {
        // 走客服中心路由
        this.navigateFromActivity(ServiceCenterUtil.getServiceCenter()!!.getChannel(), bundle, animated)
    } else {
        // 按配置的路由跳转
        SwitchConfigManager.vipJumpRoutePathBean?.jumpToAnyWhereWithRoute(this, bundle, animated)
    }
}

/**
 * 从Fragment跳转
 * 优先通过路由跳转，如果没有路由路径则走客服中心路由
 */
fun Fragment.navigateFromFragment(
    bundle: Bundle? = null,
    animated: Boolean = false
) {
    val bean = SwitchConfigManager.vipJumpRoutePathBean
    // requireActivity() in the else branch throws if this Fragment is not attached to an Activity.
    if (bean?.getRealRoutePath().isNullOrEmpty()) {
        // 走客服中心路由
        this.navigateFromFragment(ServiceCenterUtil.getServiceCenter()!!.getChannel(), bundle, animated)
    } else {
        // 按配置的路由跳转，使用宿主Activity
        SwitchConfigManager.vipJumpRoutePathBean?.let { reloadingBean ->
            reloadingBean.jumpToAnyWhereWithRoute(requireActivity(), bundle, animated)
        }
    }
}

/**
 * 从Activity跳转并等待结果
 */
fun Activity.navigateForResult(
    startActivityLauncher: ActivityLauncher,
    onActivityResult: ActivityResultCallback<ActivityResult>,
    bundle: Bundle? = null
) {
    val bean = SwitchConfigManager.vipJumpRoutePathBean
    // The configured branch below always passes animated as false and wraps its resultCode and
    // data into an ActivityResult.
    if (bean?.getRealRoutePath().isNullOrEmpty()) {
        // 走客服中心路由
        val route = ARouter.getInstance().build(
            ServiceCenterUtil.getServiceCenter()!!.getChannel()
        )
        // Fills in the postcard's destination class from ARouter's route table, which the Intent
        // constructor on the next line needs.
        LogisticsCenter.completion(route)
        val intent = Intent(this, route.destination)
        bundle?.let { intent.putExtras(it) }
        // Tags the intent with this Activity as referrer before launching.
        startActivityLauncher.launch(intent.putReferrerTrackNode(this), onActivityResult)
    } else {
        // 按配置的路由跳转，支持回调
        SwitchConfigManager.vipJumpRoutePathBean?.jumpToAnyWhereWithRoute(this, bundle, false) { resultCode, data ->
            // 包装为ActivityResult回调
            onActivityResult.onActivityResult(ActivityResult(resultCode, data))
        }
    }
}

/**
 * 通过路径跳转并等待结果
 * 路径为空时走客服中心路由
 */
fun Activity.navigateForResultWithPath(
    startActivityLauncher: ActivityLauncher,
    path: String?,
    onActivityResult: ActivityResultCallback<ActivityResult>,
    bundle: Bundle? = null
) {
    // Unlike the functions above, this ignores the configured bean: a null or empty path falls
    // back to the channel, while any other path is used as given.
    val actualPath = if (path.isNullOrEmpty()) {
        ServiceCenterUtil.getServiceCenter()!!.getChannel()
    } else {
        path
    }
    val route = ARouter.getInstance().build(actualPath)
    LogisticsCenter.completion(route)
    val intent = Intent(this, route.destination)
    bundle?.let { intent.putExtras(it) }
    startActivityLauncher.launch(intent.putReferrerTrackNode(this), onActivityResult)
}
