package integral

/**
 * Single-method listener that receives one value of type T.
 */
interface ValueCallback<T> {
    fun onValue(value: T)
}
