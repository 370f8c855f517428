/*
 * Posts an AdEvent to the default EventBus. Sticky events stay cached for subscribers that
 * register later.
 */
package app.core.ext

import ads.event.AdEvent
import org.greenrobot.eventbus.EventBus

fun postMessageEvent(messageEvent: AdEvent, sticky: Boolean = false) {
    if (sticky) {
        EventBus.getDefault().postSticky(messageEvent)
    } else {
        EventBus.getDefault().post(messageEvent)
    }
}
