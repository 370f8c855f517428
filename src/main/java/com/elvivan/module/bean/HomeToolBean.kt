/*
 * Data holder with five nullable strings, all of which must be passed to the constructor.
 */
package com.elvivan.module.bean

data class HomeToolBean(
    var coverImage: String?,
    var routePath: String?,
    var materialUrl: String?,
    var subplot: String?,
    var functionId:String?
)
