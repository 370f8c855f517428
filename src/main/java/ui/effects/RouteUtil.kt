@file:JvmName("RouteUtil")

package ui.effects

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.dylanc.tracker.putReferrerTrackNode
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 从 Fragment 跳转（带共享元素动画）
 */
fun Fragment.navigateWithSharedElement(
    routePath: String,
    bundle: Bundle? = null,
    shareElement: View,
    shareElementName: String
) {
    // requireActivity throws IllegalStateException when the fragment is not attached.
    val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
        requireActivity(),
        shareElement,
        shareElementName
    )

    // Fragment.view is null before onCreateView and after onDestroyView and is passed as it is.
    ARouter.getInstance().build(routePath).with(bundle).withOptionsCompat(options)
        .putReferrerTrackNode(view).navigation(requireActivity())
}

/**
 * 从View跳转
 */
fun View.navigateFromView(routePath: String, bundle: Bundle? = null) {
    ARouter.getInstance().build(routePath).with(bundle).putReferrerTrackNode(this).navigation()
}

/**
 * 从 Fragment 跳转到目标路由
 * @receiver 来源 Fragment
 * @param routePath ARouter 路由地址
 * @param bundle 携带数据
 * @param finish 跳转后是否关闭当前页
 */
fun Fragment.navigateFromFragment(
    routePath: String,
    bundle: Bundle? = null,
    finish: Boolean = false
) {
    ARouter.getInstance().build(routePath).with(bundle).putReferrerTrackNode(view).navigation()
    // Finishes right after navigation() returns; requireActivity throws if the fragment has been
    // detached meanwhile.
    if (finish) requireActivity().finish()
}

/**
 * 从 Activity 跳转到目标路由
 * @receiver 当前 Activity
 * @param routePath ARouter 路由地址
 * @param bundle 携带数据
 * @param finish 跳转后是否关闭当前页
 */
fun Activity.navigateFromActivity(
    routePath: String,
    bundle: Bundle? = null,
    finish: Boolean = false
) {
    // window.decorView is the target here, since an Activity has no View of its own.
    ARouter.getInstance().build(routePath).with(bundle).putReferrerTrackNode(window.decorView).navigation()
    if (finish) finish()
}
