/*
 * A singleton that keeps the current and previous page name of one attached activity and posts
 * analytics events against it through Tracker. attach must be called first: it stores the
 * activity, watches its lifecycle and sets a starting node whose page_name is home. changePage
 * then sets a new node carrying page_from and page_name, and trackEvent posts an event id, with or
 * without CustomTrackNode's public parameters. After the stored activity is destroyed the
 * reference is cleared, so later changePage calls update only the page fields, and trackEvent does
 * nothing.
 */
package com.elvivan.lib_common_new.track

import app.constants.AnalyticsEvents
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dylanc.tracker.bindIntentTrackWithMap
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.buildTrackAction
import com.elvivan.lib_common_new.bean.CustomTrackNode

object MainActivityTrack : LifecycleEventObserver {
    private var currentActivity: AppCompatActivity? = null
    var currentPage = "home"
    var previousPage = "home"

    fun attach(activity: AppCompatActivity) {
        this.currentActivity = activity
        activity.lifecycle.addObserver(this)
        // currentActivity was just assigned, so this block always runs here.
        currentActivity?.let {
            Tracker.setTrackNode(
                it,
                activity.bindIntentTrackWithMap(AnalyticsEvents.pageParams, "page_name" to "home")
            )

            Tracker.putThreadTrackNode(it, CustomTrackNode())
        }
    }

    fun changePage(pageName: String) {
        previousPage = currentPage
        // Example: with currentPage "home", changePage("mine") leaves previousPage "home" and sets
        // a node with page_from "home" and page_name "mine".
        val fromPage = previousPage
        currentPage = pageName
        // Before attach or after destroy only the two page fields change.
        currentActivity?.let {
            Tracker.setTrackNode(
                it,
                buildTrackAction(
                    "page_from" to fromPage,
                    "page_name" to currentPage
                )
            )
        }
    }

    fun trackEvent(eventId: String, needPublicParams: Boolean = false) {
        currentActivity?.let {
            if (needPublicParams) {
                Tracker.postTrack(
                    it,
                    eventId,
                    //公共参数
                    CustomTrackNode::class.java
                )
            } else {
                Tracker.postTrack(
                    it,
                    eventId
                )
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            // The identity check keeps an older activity's destroy from clearing a newer activity
            // attached after it.
            if (source === currentActivity) currentActivity = null
        }
    }
}
