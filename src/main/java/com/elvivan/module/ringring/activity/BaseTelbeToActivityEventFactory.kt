/*
 * Supplies a new default-constructed CSCustomEventBean each time it is invoked as a function
 * value.
 */
package com.elvivan.module.ringring.activity

import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean

/**
 * 创建默认的 CSCustomEventBean
 */
object BaseTelbeToActivityEventFactory : () -> CSCustomEventBean {
    override fun invoke(): CSCustomEventBean {
        return CSCustomEventBean()
    }
}
