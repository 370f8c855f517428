package com.elvivan.implement_module_scanner.bean

import androidx.annotation.Keep

/**
 * One tool of a Tools-tab category: its icon and name, the route it opens and the route's
 * parameters as a query string.
 */
@Keep
data class ToolCommonBean(
    val name: String = "",
    val coverImage: String = "",
    val routePath: String = "",
    val routeParamId: String = "",
)
