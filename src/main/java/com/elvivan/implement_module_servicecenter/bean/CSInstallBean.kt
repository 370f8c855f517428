/*
 * Holds one nullable channel string, null by default, compared by value.
 */
package com.elvivan.implement_module_servicecenter.bean

data class CSInstallBean(
    var channel: String? = null,
)
