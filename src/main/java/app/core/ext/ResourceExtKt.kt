/*
 * Resolves string, dimension, font, drawable and color resources by id from an adapter, Fragment,
 * View or Context. Most non-Context variants take their receiver's context and delegate to the
 * matching Context function, which calls Resources or ResourcesCompat. The Fragment and View
 * string variants read their own resources directly. The Fragment variants go through
 * requireContext, directly or via resources, so they throw when the fragment is not attached.
 */
@file:JvmName("ResourceExtKt")

package app.core.ext

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter

fun BaseQuickAdapter<*, *>.getAdapterString(@StringRes id: Int) = context.getContextString(id)

fun Fragment.getFragmentString(@StringRes id: Int): String = resources.getString(id)

fun View.getViewString(@StringRes id: Int): String = resources.getString(id)

fun Context.getContextString(@StringRes id: Int): String = resources.getString(id)

fun BaseQuickAdapter<*, *>.getAdapterDimension(@DimenRes id: Int) = context.getContextDimension(id)

fun Fragment.getFragmentDimension(@DimenRes id: Int) = requireContext().getContextDimension(id)

fun View.getViewDimension(@DimenRes id: Int) = context.getContextDimension(id)

/**
 * getDimension returns the unrounded scaled value. For example, 10dp at density 2.75 gives 27.5.
 */
fun Context.getContextDimension(@DimenRes id: Int): Float = resources.getDimension(id)

fun BaseQuickAdapter<*, *>.getAdapterDimensionPixelSize(@DimenRes id: Int) = context.getContextDimensionPixelSize(id)

fun Fragment.getFragmentDimensionPixelSize(@DimenRes id: Int) = requireContext().getContextDimensionPixelSize(id)

fun View.getViewDimensionPixelSize(@DimenRes id: Int) = context.getContextDimensionPixelSize(id)

/**
 * getDimensionPixelSize rounds to a whole pixel and turns any nonzero size into at least 1. For
 * example, 10dp at density 2.75 gives 28.
 */
fun Context.getContextDimensionPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun BaseQuickAdapter<*, *>.getAdapterFont(@FontRes id: Int): Typeface? = context.getContextFont(id)

fun Fragment.getFragmentFont(@FontRes id: Int): Typeface? = requireContext().getContextFont(id)

fun View.getViewFont(@FontRes id: Int): Typeface? = context.getContextFont(id)

/**
 * ResourcesCompat.getFont can return null when the font is not available, which is why the whole
 * family returns Typeface?.
 */
fun Context.getContextFont(@FontRes id: Int): Typeface? = ResourcesCompat.getFont(this, id)

fun BaseQuickAdapter<*, *>.getAdapterDrawable(@DrawableRes id: Int): Drawable? = context.getContextDrawable(id)

fun Fragment.getFragmentDrawable(@DrawableRes id: Int): Drawable? = requireContext().getContextDrawable(id)

fun View.getViewDrawable(@DrawableRes id: Int): Drawable? = context.getContextDrawable(id)

/**
 * The null theme means theme attributes referenced inside the drawable are not resolved.
 */
fun Context.getContextDrawable(@DrawableRes id: Int): Drawable? = ResourcesCompat.getDrawable(resources, id, null)

/**
 * ColorInt marks the result as a packed ARGB value rather than a resource id, so lint can flag
 * mixing the two.
 */
@ColorInt
fun BaseQuickAdapter<*, *>.getAdapterColor(@ColorRes id: Int) = context.getContextColor(id)

@ColorInt
fun Fragment.getFragmentColor(@ColorRes id: Int) = requireContext().getContextColor(id)

@ColorInt
fun View.getViewColor(@ColorRes id: Int) = context.getContextColor(id)

@ColorInt
fun Context.getContextColor(@ColorRes id: Int): Int = ResourcesCompat.getColor(resources, id, null)

@ColorInt
fun parseColorString(colorString: String): Int = Color.parseColor(colorString)
