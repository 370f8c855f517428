/*
 * Integer result codes compared against responses; several names share a value, e.g. CODE_SUCCESS
 * and CODE_ZERO are both 0.
 */
package constants

object StatusCodes {
    const val CODE_SUCCESS: Int = 0
    const val CODE_ZERO: Int = 0
    const val CODE_ONE = 1
    const val CODE_MINUS_ONE = -1
    const val CODE_MINUS_TWO = -2
    const val CODE_MINUS_THREE = -3
    const val CODE_ERROR = -1
    const val CODE_TIMEOUT = -1000
    const val CODE_FLAG_SET = 1
    const val CODE_FLAG_ACTIVE = 1
}
