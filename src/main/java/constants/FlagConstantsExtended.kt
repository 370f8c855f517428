/*
 * Compile-time constants 0, 2, 3, 4 and 5, each named after its value.
 */
package constants

interface FlagConstantsExtended {
    companion object {
        const val MODE_ZERO = 0
        const val MODE_TWO = 2
        const val MODE_THREE = 3
        const val MODE_FOUR = 4
        const val MODE_FIVE = 5
    }
}
