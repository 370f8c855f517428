/*
 * Inline-only wrappers pass Int and Long division and remainder straight to the matching
 * UnsignedOps functions, adding no checks of their own, so divisor handling is whatever
 * UnsignedOps does. The suppression lets this file use the internal InlineOnly annotation, so each
 * body is inlined at every call site.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package math

import unsigned.UnsignedOps
import kotlin.internal.InlineOnly

@InlineOnly
@WasExperimental(ExperimentalUnsignedTypes::class)
@SinceKotlin("1.5")
internal inline fun unsignedDivide(dividend: Int, divisor: Int): Int = UnsignedOps.divideInt(dividend, divisor)
@InlineOnly
@WasExperimental(ExperimentalUnsignedTypes::class)
@SinceKotlin("1.5")
internal inline fun unsignedDivideLong(dividend: Long, divisor: Long): Long = UnsignedOps.divideLong(dividend, divisor)

@InlineOnly
@WasExperimental(ExperimentalUnsignedTypes::class)
@SinceKotlin("1.5")
internal inline fun unsignedRemainderLong(dividend: Long, divisor: Long): Long = UnsignedOps.remainderLong(dividend, divisor)
@InlineOnly
@WasExperimental(ExperimentalUnsignedTypes::class)
@SinceKotlin("1.5")
internal inline fun unsignedRemainder(dividend: Int, divisor: Int): Int = UnsignedOps.remainderInt(dividend, divisor)
