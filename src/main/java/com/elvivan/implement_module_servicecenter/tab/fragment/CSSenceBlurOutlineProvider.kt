/*
 * Gives its view a rounded-rectangle outline over its full width and height, with the corner
 * radius read through the BlurView from the dp_19 dimension.
 */
package com.elvivan.implement_module_servicecenter.tab.fragment

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import eightbitlab.com.blurview.BlurView
import app.core.ext.getViewDimension
import me.charity.core.R

/**
 * 用于 BlurView 圆角裁剪的 Outline 提供者。
 */
class CSSenceBlurOutlineProvider(
    private val blurView: BlurView
) : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        // A missing view or outline returns without setting anything.
        if( view == null || outline == null ) {
            return
        }

        val radius = blurView.getViewDimension(R.dimen.dp_19)
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }

}
