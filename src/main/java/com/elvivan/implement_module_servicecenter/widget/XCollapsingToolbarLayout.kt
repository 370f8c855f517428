package com.elvivan.implement_module_servicecenter.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * A collapsing toolbar layout that tells a listener when its scrims (the collapsed title bar's
 * background) are shown or hidden.
 */
class XCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    fun interface OnScrimsListener {
        fun onScrimsStateChange(layout: XCollapsingToolbarLayout, shown: Boolean)
    }

    private var scrimsListener: OnScrimsListener? = null
    private var scrimsShownNow = false

    fun setOnScrimsListener(listener: OnScrimsListener?) {
        scrimsListener = listener
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        if (scrimsShownNow != shown) {
            scrimsShownNow = shown
            scrimsListener?.onScrimsStateChange(this, shown)
        }
    }
}
