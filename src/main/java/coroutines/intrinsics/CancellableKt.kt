package coroutines.intrinsics

import coroutines.InternalApi
import dispatch.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

/** Starts this suspending block with [completion] as a cancellable coroutine. */
@InternalApi
internal fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>): Unit =
	runSafely(completion) {
		createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
	}

/**
 * Starts this suspending block with given [receiver] and [completion] as a cancellable coroutine.
 * [onCancellation] is passed on when the intercepted coroutine is resumed.
 * If starting fails with an exception, [completion] is resumed with it and
 * the exception is propagated to the caller.
 */
fun <R, T> (suspend R.() -> T).startCoroutineCancellableWithReceiver(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
): Unit =
    runSafely(completion) {
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    }

inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
	try {
		block()
	} catch (e: Throwable) {
		resumeWithFailure(completion, e)
	}
}

internal fun Continuation<Unit>.resumeCancellable(completion: Continuation<*>) = runSafely(completion) {intercepted().resumeCancellableWith(Result.success(Unit))}

/** Resumes [completion] with [e] and then rethrows [e] to the caller. */
fun resumeWithFailure(completion: Continuation<*>, e: Throwable) {
	completion.resumeWithException(e)
	throw e
}
