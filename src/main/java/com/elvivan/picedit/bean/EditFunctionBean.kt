package com.elvivan.picedit.bean

/**
 * One button of an editor's function bar: title, icon, function id and whether it is a pro
 * (VIP) function.
 */
data class EditFunctionBean(
    val title: String,
    val resId: Int,
    val id: Int,
    val isPro: Boolean,
)
