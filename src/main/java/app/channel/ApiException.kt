/*
 * Extends the parse failure with the response data, kept both as an object and as a raw string.
 */
package app.channel

import okhttp3.Response
import rxhttp.wrapper.exception.ParseException

/**
 * API 异常类
 * 包含数据体
 */
class ApiException : ParseException {
    val mData: Any?
    val dataStr: String

    constructor(code: String, msg: String, response: Response, mData: Any?, dataStr: String)
            : super(code, msg, response) {
        this.mData = mData
        this.dataStr = dataStr
    }
}
