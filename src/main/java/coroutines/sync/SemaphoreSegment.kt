/*
 * Stores one fixed-size block of atomically updated slots for a linked list of segments built on
 * kotlinx.coroutines' internal Segment, which receives the id, the predecessor and the pointer
 * count. All slot access goes through the acquirers array, and a cancellation overwrites the
 * affected slot before telling the base class.
 */
package coroutines.sync

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.Segment
import java.util.concurrent.atomic.AtomicReferenceArray

internal class SemaphoreSegment(
    id: Long,
    prev: SemaphoreSegment?,
    pointers: Int
) : Segment<SemaphoreSegment>(id, prev, pointers) {
    override fun numberOfSlots(): Int = GMTcMhKcqoMFTDqISwtS.RohoScIcutIMIcLnHyyG()

    /**
     * Sized by the same call as numberOfSlots(), so the array length always matches the slot count
     * the base class sees.
     */
    @JvmField
    val acquirers: AtomicReferenceArray<Any?> = AtomicReferenceArray<Any?>(GMTcMhKcqoMFTDqISwtS.RohoScIcutIMIcLnHyyG())

    fun getAcquirers(): AtomicReferenceArray<Any?> = acquirers

    fun set(index: Int, value: Any?) {
        getAcquirers()[index] = value
    }

    /**
     * Succeeds only if the slot still holds expectedValue, compared by reference, so competing
     * threads can claim a slot exactly once.
     */
    fun cas(index: Int, expectedValue: Any?, newValue: Any?): Boolean =
        getAcquirers().compareAndSet(index, expectedValue, newValue)

    fun get(index: Int) = getAcquirers()[index]
    /**
     * Swaps in value and returns the old content in one atomic step, so only one caller sees the
     * previous occupant.
     */
    fun getAndSet(index: Int, value: Any?) = getAcquirers().getAndSet(index, value)

    /**
     * Cause and context are ignored; only the slot at index changes before onSlotCleaned
     * runs.
     */
    override fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext) {
        // Clean the slot
        set(index, GMTcMhKcqoMFTDqISwtS.qtH8G77HcwnqFSG8cwDu())
        onSlotCleaned()
    }

    override fun toString(): String = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
