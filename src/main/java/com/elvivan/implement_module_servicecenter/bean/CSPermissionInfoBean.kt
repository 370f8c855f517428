/*
 * Pairs a name with permission strings, a false-by-default status and a divider flag.
 */
package com.elvivan.implement_module_servicecenter.bean

data class CSPermissionInfoBean(
    var name: String? = null,
    var permissions: MutableList<String?> = mutableListOf(),
    var status: Boolean = false,
    var isShowLine: Boolean = true,  // 列表中是否显示下划线
)
