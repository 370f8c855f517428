package app.hilt.core;

/**
 * Single-method interface, so a lambda can implement it.
 */
public interface ValueSink<T> {
    
    /**
     * Accepts a value.
     *
     * @param value Value to be accepted.
     */
    void accept(T value);
}
