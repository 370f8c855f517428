/*
 * Holds the cover image string for one rotation image.
 */
package com.elvivan.lib_vip.bean

class CarouselTextImageBean (
    val coverImage: String
)
