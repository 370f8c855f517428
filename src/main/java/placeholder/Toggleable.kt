/*
 * Two-operation visibility contract: show and hide, with no state query.
 */
package placeholder

interface Toggleable {
    fun show()
    fun hide()
}
