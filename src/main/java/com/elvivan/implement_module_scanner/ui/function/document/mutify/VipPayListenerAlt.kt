/*
 * Same behaviour as VipPayListener: onStarted, onRetry and onReset each call the activity's
 * exportPdf, and onMessage does nothing.
 */
package com.elvivan.implement_module_scanner.ui.function.document.mutify

import integral.IntegralCallback

class VipPayListenerAlt(private val activity: PicEditMutipleNewActivity) : IntegralCallback {

    override fun onStarted() {
        activity.exportPdf()
    }

    override fun onMessage(msg: String?) {}
    override fun onRetry() {
        activity. exportPdf()
    }

    override fun onReset() {
        activity. exportPdf()
    }
}
