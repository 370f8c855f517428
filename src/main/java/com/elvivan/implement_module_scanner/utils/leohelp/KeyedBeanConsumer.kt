/*
 * Routes each cast BaseTaksBean to DocumentHelpUtil.delegateBeanConvert rather than
 * delegateWordConvert. It passes along the key, the ConvertCallback and the activity the Ref holds
 * when accept runs.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import coupon.ConvertCallback
import com.elvivan.module.bean.BaseTaksBean
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref
import me.charity.core.base.activity.BaseBindingActivity

class KeyedBeanConsumer<T>(
    private val activityRef: Ref.ObjectRef<BaseBindingActivity<*>>,
    private val key: String,
    private val convert: ConvertCallback
) : Consumer<T> {
    override fun accept(o: T) {
        handleBean(o as BaseTaksBean)
    }

    fun handleBean(it: BaseTaksBean) {
        DocumentHelpUtil.delegateBeanConvert(activityRef.element, it, key, convert)
    }
}
