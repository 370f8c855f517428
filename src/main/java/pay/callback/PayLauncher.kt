/*
 * Launches a payment from an Activity with no callback; the data type must implement
 * PayLaunchMarker.
 */
package pay.callback

import android.app.Activity

interface PayLauncher<T : PayLaunchMarker> {

    fun launch(activity: Activity, payInfo: T)
}
