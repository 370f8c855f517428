package channel

import android.content.Context
import android.content.pm.PackageManager

/**
 * The channel the package was built for, from the manifest meta-data "CHANNEL"; null without one.
 */
object ChannelHelper {
    fun getChannelName(context: Context): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("CHANNEL")?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
