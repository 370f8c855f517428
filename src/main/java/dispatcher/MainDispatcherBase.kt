/*
 * Common base for main-thread dispatchers that also schedule delays.
 */
package dispatcher

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
public abstract class MainDispatcherBase : MainCoroutineDispatcher(), Delay {

    /**
     * Narrows the type so immediate dispatch stays within this family.
     */
    abstract override val immediate: MainDispatcherBase
}
