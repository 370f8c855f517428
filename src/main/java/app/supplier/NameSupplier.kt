/*
 * Yields a String through get. It is not a fun interface, so a lambda cannot implement it.
 */
package app.supplier

interface NameSupplier {
    fun get(): String
}
