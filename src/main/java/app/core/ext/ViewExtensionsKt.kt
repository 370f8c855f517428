/*
 * Small View helpers: a left-to-right gradient background with rounded corners, two visibility
 * toggles, and detaching a view from its parent.
 */
package app.core.ext

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

/**
 * @description 视图相关扩展
 */

/** 设置渐变背景方法，左到右 */
fun View.setGradientBackground(colorArray: IntArray, cornerRadius: Float) {
    val backgroundDrawable = GradientDrawable().apply {
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
        colors = colorArray
        shape = GradientDrawable.RECTANGLE
        setCornerRadius(cornerRadius)
    }
    this.background = backgroundDrawable
}

/** 根据条件动态展示或隐藏View */
fun View.setGoneIf(isGone: Boolean) {
    // GONE frees the view's layout space, unlike setVisibleIf, which uses INVISIBLE and keeps it.
    visibility = if (isGone) View.GONE else View.VISIBLE
}

/** 根据条件动态展示或隐藏View */
fun View.setVisibleIf(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/** 从ParentView中移除自己 */
fun View?.removeFromParent() {
    // A null receiver, or a parent that is not a ViewGroup, leaves everything unchanged.
    if (this == null) return
    if (parent is ViewGroup) {
        (parent as ViewGroup).removeView(this)
    }
}
