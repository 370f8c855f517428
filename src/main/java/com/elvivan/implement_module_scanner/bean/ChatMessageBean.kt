/*
 * Wraps optional message text, null by default, in a serializable bean.
 */
package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

data class ChatMessageBean(
    var content: String? = null,
) :
    Serializable
