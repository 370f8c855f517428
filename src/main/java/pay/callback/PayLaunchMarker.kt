/*
 * Empty marker interface that bounds the payment data type accepted by PayLauncher.
 */
package pay.callback

interface PayLaunchMarker
