/*
 * Builds channel instances from a capacity code and an overflow policy, and adds chainable
 * handlers that inspect a ResultKt. createChannel maps the special capacities 0, -1, -2 and
 * Int.MAX_VALUE, and any other value, to either SplashAd or BufferedChannel. Capacity -1, or a
 * policy other than SUSPEND, leads to BufferedChannel, except at unlimited capacity. The ResultKt
 * extensions branch on the type of its holder. Every extension but getOrHandle returns the
 * receiver, so calls can be chained.
 */
package app.channels

@Deprecated(
    message = "Since 1.4.0, binary compatibility with earlier versions",
    level = DeprecationLevel.HIDDEN
)
/**
 * This is hidden from source callers and forwards to createChannel with the SUSPEND policy and no
 * undelivered-element handler.
 */
public fun <E> createChannelCompat(capacity: Int = 0): app.channels.AdListener<E> {
    return createChannel(capacity)
}

@Suppress("UNCHECKED_CAST")
public fun <E : Any> ResultKt<E>.onSuccess(handler: (value: E) -> Unit): ResultKt<E> {
    // Only a Failed holder is skipped; any other holder is cast to E without a type check.
    if (holder !is ResultKt.Failed) {
        handler(holder as E)
    }
    return this
}

public fun <T : Any> ResultKt<T>.onClosed(handler: (cause: Throwable) -> Unit): ResultKt<T> {
    if (holder is ResultKt.Closed) {
        handler(causeOf())
    }
    return this
}

public fun <E : Any> ResultKt<E>.onFailure(handler: (cause: Throwable) -> Unit): ResultKt<E> {
    if (holder is ResultKt.Failed) {
        handler(causeOf())
    }
    return this
}

@Suppress("UNCHECKED_CAST")
public fun <E : Any> ResultKt<E>.getOrHandle(handler: (cause: Throwable) -> E): E {
    return if (holder is ResultKt.Failed) handler(causeOf()) else holder as E
}

/**
 * For example, capacity 0 with DROP_LATEST gives BufferedChannel(1, DROP_LATEST, …). Capacity -2
 * with SUSPEND gives SplashAd sized by AdListener.CHANNEL_DEFAULT_CAPACITY, but with another
 * policy it falls to capacity 1.
 */
public fun <E> createChannel(
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    onUndeliveredElement: ((E) -> Unit)? = null
): AdListener<E> =
    when (capacity) {
        // rendezvous
        0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) SplashAd(
            0, onUndeliveredElement
        )
        else BufferedChannel(1, onBufferOverflow, onUndeliveredElement)
        // conflated
        -1 -> {
            // Conflated mode is fixed at capacity 1 with DROP_OLDEST, so any other requested
            // policy throws IllegalArgumentException.
            require(onBufferOverflow == BufferOverflow.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
            BufferedChannel(
                1,
                BufferOverflow.DROP_OLDEST,
                onUndeliveredElement
            )
        }
        // unlimited: onBufferOverflow is ignored
        Int.MAX_VALUE -> SplashAd(
            Int.MAX_VALUE,
            onUndeliveredElement
        )
        // default buffered capacity
        -2 -> if (onBufferOverflow == BufferOverflow.SUSPEND) SplashAd(
            AdListener.CHANNEL_DEFAULT_CAPACITY,
            onUndeliveredElement
        )
        else BufferedChannel(
            1,
            onBufferOverflow,
            onUndeliveredElement
        )
        else -> if (onBufferOverflow == BufferOverflow.SUSPEND) SplashAd(
            capacity,
            onUndeliveredElement
        )
        else BufferedChannel(
            capacity,
            onBufferOverflow,
            onUndeliveredElement
        )
    }
