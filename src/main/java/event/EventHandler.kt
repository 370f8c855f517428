package event

import android.content.Context

/** Handles an event reported with its id and parameters. */
interface EventHandler {
    fun handleEvent(context: Context, eventId: String, params: Map<String, String>)
}
