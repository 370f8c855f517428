/*
 * Runs the activity's agreement auto-selection when invoked as a no-argument callback.
 */
package com.elvivan.lib_vip.activity

class RefreshAction(private val activity: BaseVIPCenterMVPActivity<*, *, *>) : Function0<Unit> {

        override fun invoke() {
            activity.autoSelectAgreement()
        }
    }
