/*
 * Empty marker interface that bounds the payment data type accepted by PayInvoker.
 */
package pay.callback

interface PayInfo
