/*
 * Turns ARouter route paths into navigation calls from an Activity, Fragment, View, adapter or
 * Context, optionally adding a Bundle and then finishing the host, overriding the transition or
 * adding a shared-element option. Some helpers instead cast the route's result to a Fragment or
 * IProvider, or look up a service by class. The two result launchers resolve the route's
 * destination class themselves, build an explicit Intent, and pass it to ActivityLauncher so the
 * result comes back through the callback. No state is kept; each call builds a fresh postcard from
 * the ARouter singleton.
 */
@file:JvmName("RouteUtilKt")

package app.core.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.AnimRes
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.template.IProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import callback.ActivityResultCallback2
import launcher.ActivityLauncher
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.core.LogisticsCenter

/**
 * 使用ARouter跳转Activity
 */
fun Activity.navigateActivityAndFinish(routePath: String, bundle: Bundle? = null, finish: Boolean = false) =
    ARouter.getInstance().build(routePath).with(bundle).navigation().let { if (finish) finish() }

/**
 * Always passes finish as false, so the caller is never closed; the annotation gives Java callers
 * an overload without the bundle.
 */
@JvmOverloads
fun Activity.navigateActivity(routePath: String, bundle: Bundle? = null) = navigateActivityAndFinish(routePath, bundle)

/**
 * Without this JVM name, this extension and the top-level navigateTo below would both compile to
 * navigateTo(Activity, String, Bundle, boolean) and clash.
 */
@JvmName("navigateToPath")
fun Activity.navigateTo(routePath: String, bundle: Bundle? = null, finish: Boolean = false) =
    navigateActivityAndFinish(routePath, bundle, finish)

fun navigateTo(activity: Activity, routePath: String, bundle: Bundle? = null, finish: Boolean = false) =
    activity.navigateActivityAndFinish(routePath, bundle, finish)

fun Activity.navigateActivityWithAnim(
    routePath: String,
    bundle: Bundle? = null, @AnimRes enterAnim: Int, @AnimRes exitAnim: Int
) {
    // The transition override runs inside also, so it is applied only after navigation() has
    // returned.
    ARouter.getInstance().build(routePath).with(bundle).navigation().also {
        this.overridePendingTransition(enterAnim, exitAnim)
    }
}

fun Activity.navigateActivityWithSharedElement(
    routePath: String,
    bundle: Bundle? = null,
    shareElementView: View,
    shareElementName: String
) {
    // The options carry the view and its transition name; the target screen must use the same name
    // for the shared element to animate.
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, shareElementView, shareElementName)
    // Passing this Activity to navigation makes the start run from an Activity, which the scene
    // transition options need.
    ARouter.getInstance().build(routePath).with(bundle).withOptionsCompat(options).navigation(this)
}

/**
 * The cast throws if the route yields null or anything other than a Fragment.
 */
fun Activity.navigateActivityFragment(
    routePath: String,
    bundle: Bundle? = null
) = ARouter.getInstance().build(routePath).with(bundle).navigation() as Fragment

fun Context.navigateContext(routePath: String, bundle: Bundle? = null) {
    ARouter.getInstance().build(routePath).with(bundle).navigation()
}

/**
 * Looks the service up by class rather than by path; it returns null when nothing matches.
 */
fun <T> Context.getService(clazz: Class<out T>?): T? = ARouter.getInstance().navigation(clazz)


//通过路由地址获取目的辅助类
fun getProvider(routePath: String) = ARouter.getInstance().build(routePath).navigation() as IProvider?
/**
 *  使用ARouter跳转Fragment
 */
/**
 *  直接获取Fragment
 */
fun Fragment.navigateFragment(routePath: String, bundle: Bundle? = null) =
    ARouter.getInstance().build(routePath).with(bundle).navigation() as Fragment

fun View.navigateView(routePath: String, bundle: Bundle? = null) {
    ARouter.getInstance().build(routePath).with(bundle).navigation()
}

fun View.navigateViewFragment(routePath: String, bundle: Bundle? = null) =
    ARouter.getInstance().build(routePath).with(bundle).navigation() as Fragment

fun BaseQuickAdapter<*, *>.navigateAdapter(routePath: String, bundle: Bundle? = null) {
    ARouter.getInstance().build(routePath).with(bundle).navigation()
}
/**
 *  跳转Fragment并关闭
 */
fun Fragment.navigateFragmentAndFinish(routePath: String, bundle: Bundle? = null, finish: Boolean = false) =
    ARouter.getInstance().build(routePath).with(bundle).navigation().let {
        // requireActivity throws if the fragment is not attached at this point.
        if (finish) requireActivity().finish()
    }
fun Fragment.navigateFragmentWithAnim(
    routePath: String,
    bundle: Bundle? = null, @AnimRes enterAnim: Int, @AnimRes exitAnim: Int
) {
    ARouter.getInstance().build(routePath).with(bundle).navigation().also {
        // The override is applied to the host activity, because a Fragment has no transition of
        // its own.
        this.requireActivity().overridePendingTransition(enterAnim, exitAnim)
    }
}

fun Fragment.navigateFragmentWithSharedElement(
    routePath: String,
    bundle: Bundle? = null,
    shareElement: View,
    shareElementName: String
) {
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), shareElement, shareElementName)
    ARouter.getInstance().build(routePath).with(bundle).withOptionsCompat(options).navigation(requireActivity())
}


/**
 * 获取适配器中的Fragment
 */
fun FragmentStateAdapter.getAdapterFragment(routePath: String, bundle: Bundle? = null): Fragment? {
    // The nullable cast lets a null result through, but a non-Fragment result still throws.
    return ARouter.getInstance().build(routePath).with(bundle).navigation() as Fragment?
}
fun Activity.launchActivityForResult(routePath: String,
                                     startActivityLauncher: ActivityLauncher,
                                     activityResult: ActivityResultCallback2<in Int, in Intent>,
                                     bundle: Bundle? = null
){
    val postcard = ARouter.getInstance().build(routePath)
    // completion fills in the postcard's destination class from the route table;
    // postcard.destination is read on the next line and depends on it.
    LogisticsCenter.completion(postcard)
    val intent = Intent(this, postcard.destination)
    bundle?.let {
        intent.putExtras(it)
    }
    // The intent goes to the launcher, not to ARouter, so the result code and data reach
    // activityResult.
    startActivityLauncher.launch(intent,activityResult)
}

fun Fragment.launchFragmentForResult(routePath: String,
                                     startActivityLauncher: ActivityLauncher,
                                     activityResult: ActivityResultCallback2<in Int, in Intent>,
                                     bundle: Bundle? = null
){
    val postcard = ARouter.getInstance().build(routePath)
    LogisticsCenter.completion(postcard)

    // Builds the intent from the host activity, so the fragment must be attached when this is
    // called.
    val intent = Intent(requireActivity(), postcard.destination)
    bundle?.let {
        intent.putExtras(it)
    }
    startActivityLauncher.launch(intent,activityResult)
}
