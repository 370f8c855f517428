/*
 * Mutable bag of popup fragment settings: container, animations, fragment class, touch handling,
 * timing, offsets and the host Lifecycle and FragmentManager. It has no methods, so the code that
 * reads it gives each value its meaning.
 */
package app.popup.fragment

import Indicators.IndicatorPosition
import Indicators.IndicatorShape
import Indicators.PageIndicator
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.transformer.TransformerType

class PopupConfig  {
    var containerId: Int = 0

    var layoutMode: Int = 0x00000003

    var enterAnim: Int = -1
    var exitAnim: Int = 0
    var popEnterAnim: Int = -1
    var popExitAnim: Int = -1

    /**
     * Stays null until a caller assigns it, so readers must handle the unset case.
     */
    var fragmentClass: Class<out Fragment>? = null

    var cancelOnTouchOutside: Boolean = true
    var dismissListener: TransformerType? = null

    var animType: IndicatorShape = IndicatorShape.CIRCLE

    var gravity: IndicatorPosition =
            IndicatorPosition.CENTER_HORIZONTAL_BOTTOM

    /**
     * Starts false, and nothing here changes it; callers have to set and clear it.
     */
    var shown = false

    /**
     * The map reference can't be replaced, but entries can be added or removed freely.
     */
    val fragmentMap = mutableMapOf<Int, Class<out Fragment>>()
    var animated = true
    var timeout = 3000L
    var animDuration = 600L
    var enterDelay: Long = 0L
    var anchorViews: List<View>? = null

    /**
     * Both start null and have to be supplied by the caller before anything can use them.
     */
    var lifecycle: Lifecycle? = null
    var fragmentManager: FragmentManager? = null
    var hideable: Boolean = false
    var outsideTouchable: Boolean = false
    var offsetX = 0
    var offsetY = 0
    var dimBackground = false
    var fullScreen = false
    var touchEnabled = true
    var listener: PageIndicator? = null

}
