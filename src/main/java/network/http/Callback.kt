/*
 * Declares the two outcomes of an HTTP call: failure or response.
 */
package network.http

import java.io.IOException

/**
 * Http callback
 */
interface Callback {
    fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    fun onResponse(call: Call, response: Response)
}
