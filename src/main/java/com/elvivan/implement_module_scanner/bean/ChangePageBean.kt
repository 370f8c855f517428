/*
 * Holds integer type codes and a file name for one page entry.
 */
package com.elvivan.implement_module_scanner.bean

import com.smart.adapter.interf.SmartFragmentTypeExEntity

data class ChangePageBean(
    var file_chang_type: Int,
    var file_from_type: Int,
    var fragment_type: Int,
    var fileName: String
) : SmartFragmentTypeExEntity() {

    /**
     * Reports whatever fragment_type currently holds, and it is mutable.
     */
    override fun getFragmentType(): Int {
        return fragment_type
    }
}
