/*
 * Groups three compile-time integer kind constants, valued zero through two.
 */
package ads.constants

object EventKinds {
    const val KIND_NONE = 0
    const val KIND_ONE = 1
    const val KIND_TWO = 2
}
