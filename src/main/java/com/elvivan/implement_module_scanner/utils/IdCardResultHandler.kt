/*
 * Parses a finished task's JSON result into a ZhengjianBean and passes it to one of two callbacks,
 * which lets it serve as a task stream's success consumer.
 */
package com.elvivan.implement_module_scanner.utils

import com.google.gson.reflect.TypeToken
import com.elvivan.module.bean.BaseTaksBean
import com.elvivan.module.bean.ZhengjianBean
import io.reactivex.rxjava3.functions.Consumer
import json.JsonUtil

class IdCardResultHandler<T>(val onResult: (ZhengjianBean) -> Unit, val onFailed: () -> Unit) :
    Consumer<BaseTaksBean> {
    override fun accept(taskBean: BaseTaksBean) {
        val bean: ZhengjianBean? =
            taskBean.result?.takeIf { it.isNotEmpty() }?.let {
                // The TypeToken subclass supplies the Type object that JsonUtil.fromJson expects.
                val type = object : TypeToken<ZhengjianBean>() {}.type
                JsonUtil.fromJson<ZhengjianBean>(it, type)
            }
        // A null or empty result calls onFailed instead of onResult.
        if (bean == null) onFailed() else onResult(bean)
    }
}
