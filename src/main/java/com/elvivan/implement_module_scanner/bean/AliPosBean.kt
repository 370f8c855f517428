/*
 * Pairs an image string with one body region, nullable head regions, and its own box.
 */
package com.elvivan.implement_module_scanner.bean

data class AliPosBean(
    val base64Img: String,
    var body: Body,
    var head: List<Body>?,
    val x: Int,
    val y: Int,
    val height: Int,
    val width: Int,
)
