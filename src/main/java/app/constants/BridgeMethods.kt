/*
 * Holds two method-name strings, each equal to its own constant's name.
 */
package app.constants

object BridgeMethods {
    const val openScreenPay = "openScreenPay"
    const val uninstallRetain = "uninstallRetain"
}
