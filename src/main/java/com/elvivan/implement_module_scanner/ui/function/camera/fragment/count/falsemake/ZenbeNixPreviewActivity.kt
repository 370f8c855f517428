/*
 * Shows a preview image from the injected bean and, once the next-step view is tapped, shows a
 * loading view, waits two seconds and moves on to the result route, passing the same bean along.
 * The bean field is filled from the route's "bean" extra by the companion syringe class, so it
 * must be set before onCreate reads it.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import android.view.View

import androidx.core.os.bundleOf

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.CountNumDemoBean
import com.elvivan.implement_module_scanner.databinding.ActivityFmCountPreviewBinding

import dagger.hilt.android.AndroidEntryPoint

import app.core.ext.loadImage
import app.core.ext.navigateActivityAndFinish

import aspect.annotation.ClickTrace

@AndroidEntryPoint
@Route(path = "/scanner/activity/ZenbeNixPreviewActivity")
class ZenbeNixPreviewActivity :
    Hilt_ZenbeNixPreviewActivity<ActivityFmCountPreviewBinding>() {

    /**
     * The key "bean" ties this field to the intent extra read on injection and to the extra passed
     * to the result screen.
     */
    @Autowired(name = "bean")
    @JvmField
    var bean: CountNumDemoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If bean is still null here, null is passed to loadImage.
        mBinding.cropImage.loadImage(bean?.true_image)
        addOnClickListener(mBinding.nextStep)

    }

    @ClickTrace
    override fun onClick(view: View) {

        when (view.id) {
            // Only the next-step view is handled; taps on other views do nothing.
            R.id.next_step -> {
                showLoadingView("", false)
                // Keep the loading view up for a moment before opening the result screen
                mBinding.cropImage.postDelayed({ jumpToResult(this) }, 2000)

            }
        }
    }

    /**
     * The activity is passed in explicitly, so the delayed lambda navigates with that activity's
     * current bean.
     */
    private fun jumpToResult(ccr: ZenbeNixPreviewActivity) {
        ccr.apply {
            navigateActivityAndFinish(
                "/scanner/activity/ZenbeNixResultActivity",
                bundleOf(
                    "bean" to bean
                ), true
            )
        }
    }

    companion object {
        // Static the woven click closure (closures/PreviewClickClosure) runs
        @JvmStatic
        fun handleClick(activity: ZenbeNixPreviewActivity, v: View, joinPoint: JoinPoint) = activity.onClick(v)
    }
}
