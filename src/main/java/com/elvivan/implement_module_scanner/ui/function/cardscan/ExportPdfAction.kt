/*
 * Converts the activity's edited crop list with type 2; mEditCropBeans must be non-null.
 */
package com.elvivan.implement_module_scanner.ui.function.cardscan

class ExportPdfAction(private val activity: LicenseResultActivity): (Boolean)->Unit {
    override fun invoke(isMember: Boolean) {
        activity.convertCropList(activity.mEditCropBeans!!, 2)
    }
}
