package com.elvivan.lib_common_new.bean

import track.TrackNodeBase
import track.TrackParams

class CustomTrackNode: TrackNodeBase() {
    var paramsMap: Map<String, String>? = null
    /**
     * When paramsMap is null, nothing is added to params.
     */
    override fun fillTackParams(params: TrackParams) {
        paramsMap?.let {
            params.putAll(it)
        }
    }
}
