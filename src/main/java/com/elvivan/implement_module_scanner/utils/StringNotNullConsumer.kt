/*
 * Discards every emitted String, acting as a no-op subscriber.
 */
package com.elvivan.implement_module_scanner.utils

import io.reactivex.rxjava3.functions.Consumer

object StringNotNullConsumer : Consumer<String> {
    override fun accept(value: String) {
        //只要求非空 内容不处理
    }
}
