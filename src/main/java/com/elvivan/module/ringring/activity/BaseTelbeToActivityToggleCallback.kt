/*
 * Shows the activity's content data when the toggle turns on, and hides the content when it turns
 * off.
 */
package com.elvivan.module.ringring.activity

class BaseTelbeToActivityToggleCallback(private val activity: BaseTelbeToActivity<*>):(Boolean)->Unit {
    override fun invoke(isOn: Boolean) {
        if (isOn) {
            activity.showContent(activity.contentData())
        } else {
            activity.hideContent()
        }
    }
}
