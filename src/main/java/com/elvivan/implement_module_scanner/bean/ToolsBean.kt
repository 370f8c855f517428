package com.elvivan.implement_module_scanner.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A category of the Tools tab (scene 9043 of the category materials): its name and its tools.
 */
@Keep
data class ToolsBean(
    val id: Int = 0,
    val name: String = "",
    @SerializedName("materials")
    val list: List<ToolCommonBean> = emptyList(),
)
