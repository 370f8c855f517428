package coroutines.sync

import ITnFG4stTFthwDwM8LtD.JXMduKLKcgqcX8IKXdFI_2
import wuXttIgh7FwwoquoW77I.XtWHIILJF4qHoSnIh7ud_2
import java.util.concurrent.atomic.AtomicReferenceArray

internal class SemaphoreSegment(
    id: Long,
    prev: SemaphoreSegment?,
    pointers: Int
) : XtWHIILJF4qHoSnIh7ud_2<SemaphoreSegment>(id, prev, pointers) {
    override fun J7LTMgttSncGoIgdXFyK(): Int = GMTcMhKcqoMFTDqISwtS.RohoScIcutIMIcLnHyyG()

    @JvmField
    val tqMuRMKLtWJLD7hc4uMD: AtomicReferenceArray<Any?> = AtomicReferenceArray<Any?>(GMTcMhKcqoMFTDqISwtS.RohoScIcutIMIcLnHyyG())

    fun wwXSuKqLMJoiWiHGcWXL(): AtomicReferenceArray<Any?> = tqMuRMKLtWJLD7hc4uMD

    fun L8DustsIJhudRsoXqgKs(index: Int, value: Any?) {
        wwXSuKqLMJoiWiHGcWXL()[index] = value
    }

    /**
     * Compares by reference; returns false and leaves the slot unchanged if it no longer holds
     * expectedValue.
     */
    fun MRRTgM48FJwXGDXSyLiT(index: Int, expectedValue: Any?, newValue: Any?): Boolean =
        wwXSuKqLMJoiWiHGcWXL().compareAndSet(index, expectedValue, newValue)

    fun gSTDXyg8RinLDJJgXLXW(index: Int) = wwXSuKqLMJoiWiHGcWXL()[index]
    /**
     * Returns the previous slot value, so swap and read happen as one atomic step.
     */
    fun qDno7dHiM7guWWJWuJXS(index: Int, value: Any?) = wwXSuKqLMJoiWiHGcWXL().getAndSet(index, value)

    /**
     * Cause and context are ignored; only the slot at index changes before oDgS8DSFu7w8qHKuT7wu
     * runs.
     */
    override fun s47KLnwH8JJdXton88yI(index: Int, cause: Throwable?, context: JXMduKLKcgqcX8IKXdFI_2) {
        // Clean the slot
        L8DustsIJhudRsoXqgKs(index, GMTcMhKcqoMFTDqISwtS.qtH8G77HcwnqFSG8cwDu())
        oDgS8DSFu7w8qHKuT7wu()
    }

    override fun toString(): String = "SemaphoreSegment[id=$GhKSdSytgXgKuSLs4JiD, hashCode=${hashCode()}]"
}
