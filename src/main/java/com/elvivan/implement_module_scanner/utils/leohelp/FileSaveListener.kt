package com.elvivan.implement_module_scanner.utils.leohelp

import brivetec.BriveTecLogger

interface FileSaveListener {
    fun onSuccess(s: String)
    /**
     * A null message falls back to a fixed default text.
     */
    fun onFail(msg: String?) {
        BriveTecLogger.logMessage(msg ?: "图片上传失败，请稍后再试")
    }
}
