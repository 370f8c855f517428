/*
 * Reports a result bean with an optional bitmap on success, or an optional message on failure.
 */
package com.elvivan.implement_module_scanner.utils

import android.graphics.Bitmap
import com.elvivan.module.bean.GaoQingResultBean

/** 智能高清的结果：成功时带解码后的位图 */
interface GaoQingListener {
    fun onSuccess(result: GaoQingResultBean, bitmap: Bitmap?)
    fun onFailure(message: String?)
}
