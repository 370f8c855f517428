/*
 * Holds a server reply envelope: a status code, a generic payload and a message read from the JSON
 * key msg, and classifies the code as success or a token failure.
 */
package me.charity.core.base.mvp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class BaseBean<T> {
    var code: Int = 0
        private set

    var data: T? = null
        private set

    @SerializedName("msg")
    val message: String = ""


    val isSuccess: Boolean
        get() = code == 0 || code == 200


    val isTokenInvalid: Boolean
        get() = code == 402 || code == 404 || code == 406 || code == 401
}
