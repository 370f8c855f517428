/*
 * Precomputed doubles: ln 2, the machine epsilon 2^-52 (gap from 1.0 to the next double), its
 * square and fourth roots, and their reciprocals.
 */
package math

import kotlin.math.ln
import kotlin.math.sqrt
import kotlin.math.ulp

internal object MathConstants {
    /**
     * JvmField exposes each value as a plain static field to Java callers.
     */
    @JvmField
    val LN2: Double = ln(2.0 )

    @JvmField
    val EPSILON: Double = 1.0.ulp
    @JvmField
    val SQRT_EPSILON: Double = sqrt(EPSILON)

    /**
     * The square root of 2^-26 gives 2^-13.
     */
    @JvmField
    val FOURTH_ROOT_EPSILON: Double = sqrt(SQRT_EPSILON)

    @JvmField
    val INV_SQRT_EPSILON: Double = 1.0 / SQRT_EPSILON

    @JvmField
    val INV_FOURTH_ROOT_EPSILON: Double = 1.0 / FOURTH_ROOT_EPSILON

}
