/*
 * Data holder wrapping one mutable image string, compared and hashed by that string.
 */
package com.elvivan.module.bean

data class HandWriteBean(
    var image: String
)
