/*
 * A single static facade over a push SDK service that is fetched by route path. Each call forwards
 * to that service. When the service is absent, the queries fall back to an empty string or false.
 * Cancelling a notification bypasses the SDK and goes by id through the platform notification
 * manager.
 */
package push.service

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.core.ext.getProvider
import com.elvivan.lib_base_push.CSBasePushSdkInterface

object PushManager {

    /**
     * Looked up once, on first access to PushManager; if the lookup yields null, every method
     * below but cancelNotification does nothing.
     */
    @JvmField
    val sdkService: CSBasePushSdkInterface? =
        getProvider("/push/service_path") as CSBasePushSdkInterface?

    fun setDebugMode(enabled: Boolean) {
        sdkService?.setLogEnabled(enabled)
    }

    fun init(context: Context) {
        sdkService?.init(context)
    }

    fun bindAlias(context: Context, sequence: Int, alias: String) {
        // Forwards to the SDK's bindAccount and passes the sequence through unchanged.
        sdkService?.bindAccount(context, sequence, alias)
    }

    fun setPushEnabled(context: Context, enabled: Boolean) {
        sdkService?.setEnabled(context, enabled)
    }

    fun setBadgeCount(context: Context, count: Int) {
        sdkService?.setBadgeCount(context, count)
    }

    fun getClientId(context: Context): String {
        // orEmpty turns both a missing service and a null registration id into an empty string.
        return sdkService?.getRegistrationId(context).orEmpty()
    }

    fun registerChannel(context: Context, channel: String) {
        // The channel string is bound as an alias through the SDK.
        sdkService?.bindAlias(context, channel)
    }

    fun isPushEnabled(context: Context): Boolean {
        return sdkService?.isPushEnabled(context) ?: false
    }

    fun startPush(context: Context) {
        sdkService?.register(context)
    }

    fun stopPush(context: Context) {
        sdkService?.stopPush(context)
    }

    fun cancelNotification(context: Context, notifyCode: Int) {
        NotificationManagerCompat.from(context).cancel(notifyCode)
    }
}
