/*
 * Serializable record of two image strings, a mark count and a name.
 */
package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

class CountNumDemoBean : Serializable {
    var true_image: String? = null
    var false_image: String? = null
    var mark_num = 0
    var name: String? = null
    /**
     * Public read and private write, the same as id.
     */
    var cid = 0
        private set
    var id = 0
        private set
}
