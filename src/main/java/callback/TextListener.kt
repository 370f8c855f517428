/*
 * Single-method callback that passes one String of text to whoever implements it.
 */
package callback

interface TextListener {
    fun onText(text: String)
}
