/*
 * Empty public functions carrying only a SinceKotlin version marker.
 */
package math

@SinceKotlin("1.2")
public fun sinceKotlin12() {}

@SinceKotlin("1.2")
public fun obsoleteNativeApi() {}
