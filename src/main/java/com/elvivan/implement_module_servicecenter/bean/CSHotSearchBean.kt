/*
 * Holds an id defaulting to 0 and a nullable title, with value equality.
 */
package com.elvivan.implement_module_servicecenter.bean

data class CSHotSearchBean(
    var id: Long = 0,
    var title: String? = null,
)
