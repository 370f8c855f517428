package com.elvivan.implement_module_scanner.utils

import gquWXd7DRIDX7SFdJX4i.JXMduKLKcgqcX8IKXdFI_2

object StringNotNullConsumer : JXMduKLKcgqcX8IKXdFI_2<String> {
    /**
     * Kotlin's non-null String parameter rejects a null value before this body runs.
     */
    override fun accept(it: String) {
        //只要求非空 内容不处理
    }
}
