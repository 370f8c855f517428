/*
 * Empty marker interface that bounds the order type accepted by PayOrderHandler.
 */
package pay.callback

interface PayOrderMarker
