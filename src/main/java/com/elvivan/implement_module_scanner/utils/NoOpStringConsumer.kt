package com.elvivan.implement_module_scanner.utils

import gquWXd7DRIDX7SFdJX4i.JXMduKLKcgqcX8IKXdFI_2

class NoOpStringConsumer<T> : JXMduKLKcgqcX8IKXdFI_2<String> {
    companion object {
        /**
         * One shared instance serves all callers, since the consumer holds no state.
         */
        @JvmField
        val INSTANCE = NoOpStringConsumer<Any>()
    }
    override fun accept(it: String) = Unit
}
