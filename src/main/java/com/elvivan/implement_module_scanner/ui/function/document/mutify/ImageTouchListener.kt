/*
 * Implements press-and-hold comparison on the current page. Pressing shows the item's crop bitmap
 * in the page's PhotoView, and releasing or cancelling puts the filtered bitmap back. Both
 * branches find the item and its image view by the ViewPager's current index, and they consume the
 * event. Every other action returns false and is not consumed.
 */
package com.elvivan.implement_module_scanner.ui.function.document.mutify

import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding

class ImageTouchListener(
    private val binding: ActivityMutipleEditBinding,
    private val activity: PicEditMutipleNewActivity,
) : android.view.View.OnTouchListener {
    override fun onTouch(v: android.view.View?, event: android.view.MotionEvent?): Boolean {
        return when (event?.action) {
            android.view.MotionEvent.ACTION_DOWN -> {
                binding.viewCompare.isPressed = true
                // Requires the adapter to be set and the current page's view to be bound. A null
                // view fails the PhotoView cast and throws.
                activity.adapter!!.getItem(binding.viewPager.currentItem).let { data ->
                    (activity.adapter!!.getViewByPosition(binding.viewPager.currentItem, R.id.image)
                        as com.luck.picture.lib.photoview.PhotoView).setImageBitmap(data.getCropBitmap(activity))
                }
                true
            }
            // CANCEL is handled like UP so the compare view does not stay pressed after the
            // gesture is taken away.
            android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> {
                binding.viewCompare.isPressed = false
                activity.adapter!!.getItem(binding.viewPager.currentItem).let { data ->
                    (activity.adapter!!.getViewByPosition(binding.viewPager.currentItem, R.id.image)
                        as com.luck.picture.lib.photoview.PhotoView)
                        .setImageBitmap(data.getFilterBitmap(activity, activity.scannerSdk, activity.threadContext))
                }
                true
            }
            else -> false
        }
    }
}
