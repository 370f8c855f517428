/*
 * Routes the integral flow back to PicEditSingleActivity: starting, retrying and resetting all
 * rerun exportPdf, while messages are ignored.
 */
package com.elvivan.implement_module_scanner.ui.function.document.single

import integral.IntegralCallback

class ExportPdfIntegralCallback(private val activity: PicEditSingleActivity) :
    IntegralCallback {
    override fun onStarted() {
        activity.exportPdf()
    }

    override fun onMessage(message: String?) {

    }

    override fun onRetry() {
        activity.exportPdf()
    }

    override fun onReset() {
        activity.exportPdf()
    }
}
