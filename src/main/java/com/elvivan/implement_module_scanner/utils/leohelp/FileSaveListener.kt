/*
 * Callback for a save result; onFail by default logs the message, or a fixed fallback when it is
 * null.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import app.brivetec.LogHelper

interface FileSaveListener {
    fun onSuccess(s: String)
    fun onFail(msg: String?) {
        LogHelper.logMessage(msg ?: "图片上传失败，请稍后再试")
    }
}
