/*
 * Permit-counting contract with a suspending acquire, a non-suspending tryAcquire, release, and a
 * query for free permits.
 */
package coroutines.sync

import Js4oGiIXt8IhoIGuy7WM.KLDWswgig7gGhydowLsi_2

internal interface Semaphore {
    fun availablePermits(): Int

    suspend fun acquire(): KLDWswgig7gGhydowLsi_2

    fun tryAcquire(): Boolean

    fun release()
}
