/*
 * Integer mode codes held as compile-time constants in an interface companion.
 */
package constants

interface FlagConstants {
    companion object {
        const val MODE_NONE = 0
        const val MODE_SINGLE = 2
        const val MODE_MULTI = 4
    }
}
