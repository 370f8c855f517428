/*
 * Routes item clicks from the all-functions popup to the activity's selectFunction. Normal items
 * pass their id directly. Homework and card OCR items pass a fixed function constant and send
 * their id as text.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.bean.AllFunctionBean
import com.elvivan.implement_module_scanner.ui.function.camera.dialog.AllFunctionXpopup

internal class FunctionSelectListener(
    private val activity: CameraExActivity,
) : AllFunctionXpopup.ItemClickListener {
    override fun onNormalFunctionClick(bean: AllFunctionBean) {
        activity.selectFunction(bean.id)
    }

    override fun onHomeWorkClick(bean: AllFunctionBean) {
        activity.selectFunction(CameraExActivity.HOMEWORK_FUNCTION, bean.id.toString())
    }

    override fun onCardOcrClick(bean: AllFunctionBean) {
        activity.selectFunction(CameraExActivity.IDENTIFY_FUNCTION, bean.id.toString())
    }
}
