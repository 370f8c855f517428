/*
 * Mutable contact-service fields; tabType starts at 1, every other field null.
 */
package com.elvivan.implement_module_servicecenter.bean

class CSContactServiceIMBean {
    
    var tabType: Int = 1

    var userMobile: String? = null

    var refundReason: String? = null

    var gid: String? = null

}
