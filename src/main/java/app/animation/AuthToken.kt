package app.animation

import kotlin.jvm.JvmStatic

object AuthToken {

    @JvmStatic
    fun getAuthToken(): String {
        return if (ScanSettings.getHeheSdkSwitch2() == 1)"YOUR_AUTH_TOKEN"  else "xxxx"
    }
}
