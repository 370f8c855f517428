/*
 * Auth failure result holding a code and two type values; mType defaults to "2".
 */
package com.elvivan.export_module_servicecenter.bean

data class AuthFailedResultBean(
    var resultCode: Int = 0,
    var mType: String? = "2",
    var mSuccessType:Int = 0
)
