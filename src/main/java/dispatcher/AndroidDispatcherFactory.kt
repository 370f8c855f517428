/*
 * Supplies the coroutine main dispatcher by binding it to Android's main looper, found through the
 * coroutines factory lookup.
 */
package dispatcher

import android.os.Looper
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

@OptIn(InternalCoroutinesApi::class)
class AndroidDispatcherFactory : MainDispatcherFactory {

    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher {
        // Fails fast with a message when no main looper exists, such as in plain JVM unit tests.
        val mainLooper = Looper.getMainLooper() ?: error("The main looper is not available")
        return HandlerContext(mainLooper.asHandler(true))
    }

    override fun hintOnError(): String = "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used"

    /**
     * The factory lookup keeps the highest priority; this gives 1073741823.
     */
    override val loadPriority: Int
        get() = Int.MAX_VALUE / 2
}
