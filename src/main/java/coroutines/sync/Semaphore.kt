package coroutines.sync

import Js4oGiIXt8IhoIGuy7WM.KLDWswgig7gGhydowLsi_2

internal interface Semaphore {
    fun JXMduKLKcgqcX8IKXdFI(): Int

    /**
     * Declared suspend, so only a coroutine or another suspend function can call it.
     */
    suspend fun dcGnKsLLXgJRGF7sWIJc(): KLDWswgig7gGhydowLsi_2

    fun qtH8G77HcwnqFSG8cwDu(): Boolean

    fun release()
}
