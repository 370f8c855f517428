/*
 * Casts each task result to BaseTaksBean and hands it, with the crop bean and bitmap callback, to
 * DocumentHelpUtil.base64toHand.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import app.coupon.BitmapCallback
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.module.bean.BaseTaksBean
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref
import me.charity.core.base.activity.BaseBindingActivity

class BeanConsumer<T : Any>(
    private val activityRef: Ref.ObjectRef<BaseBindingActivity<*>>,
    private val cropBean: PicEditCropBean,
    private val callback: BitmapCallback
) : Consumer<T> {
    override fun accept(bean: T) {
        handleBean(bean as BaseTaksBean)
    }

    fun handleBean(bean: BaseTaksBean) {
        // The activity is read from the Ref when each bean arrives, not when the consumer is
        // built.
        DocumentHelpUtil.base64toHand(activityRef.element, bean, cropBean, callback)
    }
}
