/*
 * A tracking node that copies whatever entries paramsMap holds into the tracking parameters when
 * asked to fill them.
 */
package com.elvivan.lib_common_new.bean

import com.dylanc.tracker.ThreadTrackNode
import com.dylanc.tracker.TrackParams

class CustomTrackNode: ThreadTrackNode() {
    var paramsMap: Map<String, String>? = null
    override fun fillTackParams(params: TrackParams) {
        paramsMap?.let {
            params.putAll(it)
        }
    }
}
