// Stand-in for Tracker (not served here): page/thread track nodes whose params are gathered when an event is posted; events go to the log.
package com.dylanc.tracker

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import android.util.Log
import java.io.Serializable
import java.util.WeakHashMap

fun interface TrackNode {
    fun fillTackParams(params: TrackParams)
}

/** A node shared by the pages of one flow, found again by its class. */
abstract class ThreadTrackNode : TrackNode

class TrackParams : HashMap<String, Any?>(), Serializable

object Tracker {
    @JvmStatic
    val threadNodes = mutableMapOf<String, TrackNode>()
    private val pageNodes = WeakHashMap<Any, TrackNode>()

    @JvmStatic
    fun setTrackNode(owner: Any, node: TrackNode) {
        pageNodes[owner] = node
    }

    @JvmStatic
    fun putThreadTrackNode(owner: Any, node: TrackNode) {
        threadNodes[node.javaClass.name] = node
    }

    @JvmStatic
    fun <T : TrackNode> updateTrackNode(owner: Any, clazz: Class<T>, update: T.() -> Unit) {
        threadNodes[clazz.name]?.let { clazz.cast(it)!!.update() }
    }

    @JvmStatic
    fun collectParams(owner: Any, vararg threadNodeClasses: Class<out TrackNode>): TrackParams {
        val params = TrackParams()
        pageNodes[owner]?.fillTackParams(params)
        threadNodeClasses.forEach { threadNodes[it.name]?.fillTackParams(params) }
        return params
    }

    @JvmStatic
    fun postTrack(owner: Any, eventId: String, vararg threadNodeClasses: Class<out TrackNode>) {
        Log.d("Tracker", "$eventId ${collectParams(owner, *threadNodeClasses)}")
    }
}

/** Hands the activity's track params and the thread node keys on to the page this intent opens. */
fun Intent.putReferrerTrackNode(activity: Activity): Intent {
    putExtra("track_params", Tracker.collectParams(activity))
    putExtra("track_thread_nodes", Tracker.threadNodes.keys.toString())
    return this
}

/** Same as the Intent form, for an ARouter postcard opened from view (the params of the view's activity). */
fun Postcard.putReferrerTrackNode(view: View?): Postcard {
    var context = view?.context
    while (context is ContextWrapper && context !is Activity) context = context.baseContext
    if (context is Activity) withSerializable("track_params", Tracker.collectParams(context))
    withString("track_thread_nodes", Tracker.threadNodes.keys.toString())
    return this
}
