/*
 * Serializable so it can be put in Bundles; only description is reassignable.
 */
package com.elvivan.module.bean

import java.io.Serializable

data class BaikeResult(var description: String, val baikeUrl: String, val imageUrl: String) : Serializable
