/*
 * Turns an RxJava error into a task-status query instead of a plain failure. accept casts the
 * emitted value to Throwable, and handleError passes it, with the activity as lifecycle owner, to
 * BriveTecHelpUtil.queryTaskStatus along with an OcrResultCallback that carries the same context.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.brivetec.BriveTecHelpUtil
import app.coupon.BitmapCallback
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref
import me.charity.core.base.activity.BaseBindingActivity

/**
 * Error handler for a Consumer. Instead of failing outright, it queries the task status and lets
 * OcrResultCallback decide.
 */
class ActivityErrorConsumer<T : Any>(
    private val activity: Activity,
    private val activityRef: Ref.ObjectRef<BaseBindingActivity<*>>,
    private val cropBean: PicEditCropBean,
    private val callback: BitmapCallback,
    private val typeCode: Int,
    private val withBitmap: Boolean
) :
    Consumer<T> {
    /**
     * T must be a Throwable at runtime, or the cast throws ClassCastException.
     */
    override fun accept(error: T) {
        handleError(error as Throwable)
    }

    /**
     * The activity must implement LifecycleOwner, or this cast throws.
     */
    fun handleError(error: Throwable) {
        BriveTecHelpUtil.queryTaskStatus(
            activity as LifecycleOwner, error,
            OcrResultCallback(activityRef, cropBean, callback, error, typeCode, activity, withBitmap)
        )
    }
}
