/*
 * Declares a billing contract on top of BillingBase. It converts between HTTP requests and status
 * info, loads items and order records by status key, and checks whether a status is received or
 * pending. Only normalizeStatus has a body here.
 */
package app.billing.api

import items.ItemRecord
import model.BillingBase
import model.HttpRequest
import model.StatusInfo
import model.StatusKey
import records.OrderRecord
import records.RecordKey

interface BillingApi : BillingBase {
    fun statusFromCode(code: HttpRequest): StatusInfo
    fun loadSignedItem(status: StatusKey): ItemRecord?
    fun loadUnsignedItem(status: StatusKey): ItemRecord?
    fun matchesStatus(info: StatusInfo, key: RecordKey): Boolean
    fun findRecord(status: StatusKey): OrderRecord?
    fun isReceived(status: StatusKey): Boolean
    fun isPending(status: StatusKey): Boolean
    fun resolveStatus(info: StatusInfo): StatusInfo?

    // Falls back to the given status when it has no unsigned form.
    fun normalizeStatus(receiver: StatusInfo): StatusInfo {
        val unsigned = receiver.toUnsigned()
        return if (unsigned != null) {
            // withFlag(true) is applied only to a non-null unsigned form, and its result is
            // returned as is.
            unsigned.withFlag(true)
        } else {
            receiver
        }
    }
    fun lookupCode(status: StatusKey): HttpRequest?
}
