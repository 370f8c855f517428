package util

import android.view.MotionEvent
import android.view.View

object TouchUtils {

    /**
     * True when the view (the focused one) exists and the touch falls outside its bounds in the
     * window; false for a null view.
     */
    @JvmStatic
    fun isTouchOutside(v: View?, ev: MotionEvent): Boolean {
        if (v == null) return false
        val location = IntArray(2)
        v.getLocationInWindow(location)
        return ev.x < location[0] || ev.x > location[0] + v.width ||
            ev.y < location[1] || ev.y > location[1] + v.height
    }
}
