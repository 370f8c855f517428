package app.deviceid

import android.content.Context

/**
 * The device's advertising id (OAID) comes from the phone maker's MSA identity service; a device
 * without that service (as every device this build runs on) answers with an error.
 */
object DeviceIdUtil {
    fun requestOaid(context: Context, listener: OaidListener) {
        listener.onError(IllegalStateException("OAID service not available on this device"))
    }
}
