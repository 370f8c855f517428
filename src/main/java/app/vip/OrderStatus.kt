/*
 * Collects string keys for order states, plan kinds, and receipt and signing flags, plus integer
 * codes. All are compile-time constants, so they can serve in when branches and annotations.
 */
package app.vip

object OrderStatus {
    /**
     * String keys match only by exact, case-sensitive equality, because several of them are
     * camelCase.
     */
    const val statusUnpaid = "unpaid"
    const val statusPaid = "paid"
    const val statusRing = "ring"
    const val statusTerminated = "terminated"
    const val statusCanceled = "canceled"
    const val statusCommon = "common"
    const val statusMember = "member"
    const val statusAlijx = "alijx"
    const val statusIntegral = "integral"
    const val statusNotReceived = "notReceived"
    const val statusReceived = "received"
    const val statusSigned = "signed"
    const val statusUnsigned = "unsigned"
    const val statusUpgrade = "upgrade"
    const val statusHighPrice = "highPrice"
    const val codeOne = 1
    const val codeTwo = 2
    const val codeThree = 3
    const val codeNineNineZeroOne = 9901
    const val codeNineNineZeroTwo = 9902
}
