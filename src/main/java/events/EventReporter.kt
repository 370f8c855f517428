/*
 * Sends events to Umeng's MobclickAgent, and attaches an attribute map only when one is given and
 * non-empty.
 */
package events

import android.content.Context
import com.umeng.analytics.MobclickAgent

object EventReporter {
    @JvmStatic
    fun buildEventMap(key: String, value: String): Map<String, *> {
        return mapOf(key to value)
    }

    @JvmStatic
    fun reportEvent(context: Context, eventID: String, map: Map<String, *>? = null) {
        // Null and empty maps both take the attribute-free onEvent path.
        if (map.isNullOrEmpty()) {
            MobclickAgent.onEvent(context, eventID)
        } else {
            @Suppress("UNCHECKED_CAST")
            MobclickAgent.onEventObject(context, eventID, map as Map<String, Any>)
        }
    }
}
