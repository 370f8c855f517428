/*
 * Returns one of two fixed tokens, chosen by whether ScanSettings.heheSdkSwitch is 1.
 */
package app.animation

import kotlin.jvm.JvmStatic

object AuthToken {

    @JvmStatic
    fun getAuthToken(): String {
        return if (ScanSettings.heheSdkSwitch == 1)"YOUR_AUTH_TOKEN"  else "xxxx"
    }
}
