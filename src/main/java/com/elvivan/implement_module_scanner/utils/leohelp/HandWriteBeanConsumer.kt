/*
 * Casts each emitted value to BaseTaksBean and passes it, with a String key and
 * StringSuccessCallback, to the String-key form of DocumentHelpUtil.base64toHand. A value of any
 * other type throws ClassCastException.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import app.coupon.StringSuccessCallback
import com.elvivan.module.bean.BaseTaksBean
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref
import me.charity.core.base.activity.BaseBindingActivity

class HandWriteBeanConsumer<T>(
    private val activityRef: Ref.ObjectRef<BaseBindingActivity<*>>,
    private val key: String,
    private val callback: StringSuccessCallback
) : Consumer<T> {
    override fun accept(o: T) {
        handleBean(o as BaseTaksBean)
    }

    fun handleBean(it: BaseTaksBean) {
        DocumentHelpUtil.base64toHand(activityRef.element, it, key, callback)
    }
}
