/*
 * Casts each emitted value to BaseTaksBean and forwards it, with the key and ConvertCallback, to
 * DocumentHelpUtil.delegateWordConvert, using whatever activity the Ref holds at that moment.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import coupon.ConvertCallback
import com.elvivan.module.bean.BaseTaksBean
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref
import me.charity.core.base.activity.BaseBindingActivity

class ExcelBeanConsumer<T>(
    private val activityRef: Ref.ObjectRef<BaseBindingActivity<*>>,
    private val key: String,
    private val convert: ConvertCallback
) : Consumer<T> {
    override fun accept(o: T) {
        handleBean(o as BaseTaksBean)
    }

    fun handleBean(it: BaseTaksBean) {
        DocumentHelpUtil.delegateWordConvert(activityRef.element, it, key, convert)
    }
}
