/*
 * Flag constants 0, 1 and 3, kept in a class companion object.
 */
package constants

class FlagHolder {
    companion object {
        const val FLAG_NONE = 0

        const val FLAG_ONE = 1

        const val FLAG_THREE = 3
    }
}
