/*
 * Requests post-auth scene info for a result code; id defaults to 0.
 */
package com.elvivan.module.auth.interfaces.sence

interface ISence {
    fun requestAuthAfterSenceInfo(code: Int, id: Long = 0L)
}
