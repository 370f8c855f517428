/*
 * Reads tracking data from an Activity's launch intent and builds TrackNode callbacks that fill
 * TrackParams. bindIntentTrack stores the resolved thread nodes on the decor view tag, then
 * returns a node that copies the intent parameters before running the supplied node. The
 * pair-based helpers wrap it or build standalone nodes.
 */
package com.dylanc.tracker

import android.app.Activity
import com.dylanc.tracker.TrackNode
import com.dylanc.tracker.TrackParams

fun Activity.bindIntentTrackWithMap(referrerKeyMap: Map<String, String>, vararg params: Pair<String, String?>): TrackNode {
    return bindIntentTrack(referrerKeyMap) {
        addParamPairs(params, it)
    }
}
fun Activity.bindIntentTrackWithPairs(vararg params: Pair<String, String?>): TrackNode {
    return bindIntentTrack(emptyMap()) {
        addParamPairs(params, it)
    }
}
private fun addParamPairs(params: Array<out Pair<String, String?>>, trackParams: TrackParams) {
    // With duplicate keys, mapOf keeps the last pair.
    trackParams.putAll(mapOf(*params))
}
fun buildTrackAction(vararg params: Pair<String, String?>): TrackNode {
    return TrackNode {
        it.putAll(mapOf(*params))
    }
}

fun Activity.bindIntentTrack(referrerKeyMap: Map<String, String> = emptyMap(), trackNode: TrackNode = TrackNode { }): TrackNode {
    val trackParams = intent.getSerializableExtra("track_params") as? Map<String, Any?>
    // The extra holds a bracketed, comma-separated list of node keys
    val threadNodeMap = intent.getStringExtra("track_thread_nodes")?.let {
        // Dropping the first and last characters strips the brackets, so "[a, b]" gives the keys
        // "a" and "b". Unknown keys map to null in the set.
        it.substring(1, it.length - 1)
            .split(",")
            .map { key ->
                Tracker.threadNodes[key.trim()]
            }
            .toSet()
    }
    window.decorView.setTag(R.id.tag_thread_nodes, threadNodeMap)

    return TrackNode {
        fillTrackParams(trackParams, trackNode, referrerKeyMap, it)
    }
}

private fun fillTrackParams(
    trackParams: Map<String, Any?>?,
    trackNode: TrackNode,
    referrerKeyMap: Map<String, String>,
    params: TrackParams
) {
    // A key found in referrerKeyMap is renamed, so {"from" to "src"} stores the intent's "from"
    // value under "src".
    trackParams?.entries?.forEach { entry ->
        params[referrerKeyMap[entry.key] ?: entry.key] = entry.value
    }
    trackNode.fillTackParams(params)
}
