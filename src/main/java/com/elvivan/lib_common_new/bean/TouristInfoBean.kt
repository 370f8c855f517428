/*
 * Holds a token and its expiry, both kept as non-null strings.
 */
package com.elvivan.lib_common_new.bean

data class TouristInfoBean(
    val token: String,
    val expire: String,
)
