/*
 * Starts payment for the selected goods when invoked as a no-argument callback.
 */
package com.elvivan.lib_vip.activity

class ReloadAction(private val activity: BaseVIPCenterMVPActivity<*, *, *>) : Function0<Unit> {

        override fun invoke() {
            activity.payWithSelectedGoods()
        }
    }
