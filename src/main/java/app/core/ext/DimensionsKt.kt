/*
 * Converts lengths between pixels, dp and sp using the display metrics of the system Resources, so
 * no Context is needed. The Int, Long and Double overloads cast to Float and then convert. Results
 * in dp or sp are rounded to Int by the two Float helpers. Results in pixels come from
 * TypedValue.applyDimension and stay unrounded Float.
 */
package app.core.ext

import android.content.res.Resources
import android.util.TypedValue

/**
 * Adding 0.5 and truncating rounds half up for non-negative input. With density 2.0, 25px gives
 * 12.5 + 0.5, which truncates to 13dp.
 */
fun pxToDp(f: Float): Int = (f / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * The result keeps its fraction, so callers needing whole pixels must round it themselves.
 */
fun dpToPx(d: Double): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, d.toFloat(), Resources.getSystem().displayMetrics)

fun dpToPx(i: Int): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i.toFloat(), Resources.getSystem().displayMetrics)

fun spToPx(f: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, f, Resources.getSystem().displayMetrics)

fun pxToSp(l: Long): Int = pxToSp(l.toFloat())

fun spToPx(d: Double): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, d.toFloat(), Resources.getSystem().displayMetrics)

fun spToPx(i: Int): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, i.toFloat(), Resources.getSystem().displayMetrics)

fun spToPx(l: Long): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, l.toFloat(), Resources.getSystem().displayMetrics)

fun dpToPx(f: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, Resources.getSystem().displayMetrics)

fun dpToPx(l: Long): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, l.toFloat(), Resources.getSystem().displayMetrics)

fun pxToDp(i: Int): Int = pxToDp(i.toFloat())

fun pxToDp(l: Long): Int = pxToDp(l.toFloat())

fun pxToDpInt(d: Double): Int = pxToDp(d.toFloat())

fun pxToSpInt(d: Double): Int = pxToSp(d.toFloat())

/**
 * Extension form of the Float overload below.
 */
fun Int.pxToSp(): Int = pxToSp(this.toFloat())

/**
 * scaledDensity includes the user's font scale. With density 2.0 and font scale 1.3 (2.6), 26px
 * gives 10 + 0.5, which truncates to 10sp.
 */
fun pxToSp(f: Float): Int = (f / Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
