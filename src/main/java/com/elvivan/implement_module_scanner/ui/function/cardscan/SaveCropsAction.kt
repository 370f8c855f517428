/*
 * Ignores its Boolean argument and converts the activity's mEditCropBeans with type 4. The !!
 * throws if they are null.
 */
package com.elvivan.implement_module_scanner.ui.function.cardscan

class SaveCropsAction(
    private val activity: LicenseResultActivity
) : Function1<Boolean, Unit> {
    override fun invoke(isMember: Boolean): Unit {
        val cropBeans = activity.mEditCropBeans
        activity.convertCropList(cropBeans!!, 4)
    }
}
