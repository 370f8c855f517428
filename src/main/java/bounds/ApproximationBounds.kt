/*
 * Immutable pair holding a lower and an upper value of one type.
 */
package bounds

data class ApproximationBounds<T>(val lower: T, val upper: T)
