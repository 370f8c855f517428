/*
 * Ignores every string it receives; the shared INSTANCE avoids creating one per subscription.
 */
package com.elvivan.implement_module_scanner.utils

import io.reactivex.rxjava3.functions.Consumer

class NoOpStringConsumer<T> : Consumer<String> {
    companion object {
        @JvmField
        val INSTANCE = NoOpStringConsumer<Any>()
    }
    override fun accept(value: String) = Unit
}
