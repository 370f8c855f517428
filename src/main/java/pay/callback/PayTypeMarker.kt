/*
 * Empty marker interface that bounds the pay type accepted by PayEventListener.
 */
package pay.callback

interface PayTypeMarker
