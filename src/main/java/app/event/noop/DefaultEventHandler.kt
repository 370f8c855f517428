/*
 * Implements EventHandler so that handleEvent ignores every event id and parameter.
 */
package app.event.noop

import android.content.Context
import event.EventHandler

// 不做任何处理的事件处理器实现
class DefaultEventHandler : EventHandler {
    override fun handleEvent(context: Context, eventId: String, params: Map<String, String>) {
    }
}
