/*
 * Holds the text shown on one carousel banner page.
 */
package com.elvivan.lib_vip.bean

class CarouselTextBean(
    val content: String
)
