/*
 * Describes one material with ids, strings and a mutable x and y position.
 */
package com.elvivan.implement_module_scanner.bean

data class ClothesBean(
    val routeParamId: String,
    val materialUrl: String,
    val id: Int,
    val coverImage: String,
    val name: String,
    var x: Int,
    var y: Int
) {
}
