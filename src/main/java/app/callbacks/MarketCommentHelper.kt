package app.callbacks

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Opens this app's page in an app market so the user can rate it; noHandleCallback runs when no
 * market can take the request.
 */
object MarketCommentHelper {
    fun gotoMarket(activity: Activity, noHandleCallback: (() -> Unit)?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            noHandleCallback?.invoke()
        }
    }
}
