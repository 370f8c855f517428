package app.deviceid

import android.content.Context
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PhoneUtils

/** Device identifiers sent with every request. */
object DeviceInfoUtil {
    fun getAndroidID(context: Context): String = DeviceUtils.getAndroidID()

    /** The IMEI, or "" where the system doesn't give it to apps. */
    fun getIMEI(context: Context): String = try {
        PhoneUtils.getIMEI()
    } catch (e: SecurityException) {
        ""
    }
}
