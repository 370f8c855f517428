/*
 * Routes normal-function picks from the all-functions popup to the camera activity, which scrolls
 * its tab row to the picked function's id.
 */
package com.elvivan.implement_module_scanner.ui.function.document

import com.elvivan.implement_module_scanner.bean.AllFunctionBean
import com.elvivan.implement_module_scanner.ui.function.camera.dialog.AllFunctionXpopup

class SimpleCameraExActivityItemClickListener(private val activity: SimpleCameraExActivity) : AllFunctionXpopup.ItemClickListener {
    override fun onNormalFunctionClick(bean: AllFunctionBean) {
        activity.scrollToTab(bean.id)
    }

    override fun onHomeWorkClick(bean: AllFunctionBean) {

    }

    override fun onCardOcrClick(bean: AllFunctionBean) {

    }
}
