/*
 * Immutable holder for the content, image, link and title used for sharing.
 */
package com.elvivan.lib_common_new.bean

data class ShareInfoBean(val content: String, val img: String, val url: String, val title: String)
