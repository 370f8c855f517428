/*
 * Serializable, immutable pair of reasoning text and content text, equal when both strings match.
 */
package com.elvivan.module.bean

import java.io.Serializable

data class IdentifyGptBean(
    val reasoningContent: String,
    val content: String
) : Serializable
