/*
 * A single-method fun interface, so a Kotlin lambda can supply the String.
 */
package app.supplier

fun interface TitleSupplier {
    fun get(): String
}
