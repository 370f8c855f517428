/*
 * Two indicator shape choices, CIRCLE and LINE, carrying no extra data.
 */
package indicator

enum class IndicatorShape {
    CIRCLE, LINE
}
