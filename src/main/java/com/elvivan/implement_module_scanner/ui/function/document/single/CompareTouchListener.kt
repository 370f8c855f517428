/*
 * Shows the cropped bitmap in a compare overlay while the compare view is held down, and hides it
 * again on release or cancel. The view's pressed state follows the touch.
 */
package com.elvivan.implement_module_scanner.ui.function.document.single

import android.view.MotionEvent
import android.view.View
import com.elvivan.implement_module_scanner.databinding.ActivityPicDottieBinding
import ui.extensions.setInvisible
import ui.extensions.setVisible

class CompareTouchListener(
    private val binding: ActivityPicDottieBinding,
    private val activity: PicEditSingleActivity,
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return when (event?.action) {
            // Returning true on down is what lets this listener receive the matching up or cancel
            // event.
            MotionEvent.ACTION_DOWN -> {
                binding.viewCompare.isPressed = true
                binding.photoViewSourceCompare.setImageBitmap(activity.mPicEditCropBean?.getCropBitmap(activity))
                binding.photoViewSourceCompare.setVisible()
                true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                binding.viewCompare.isPressed = false
                binding.photoViewSourceCompare.setInvisible()
                true
            }

            else -> false
        }
    }
}
